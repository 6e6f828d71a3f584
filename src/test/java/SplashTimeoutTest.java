import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Its own test JVM (the pom forks one per class): a new start whose splash nobody touches.
 */
public class SplashTimeoutTest {

    @Test
    public void splashGivesWayToTheMenuAfterItsTime() throws Exception {
        RambuTest.rambu = RambuTest.start();
        RambuTest.waitFor(SplashCanvas.class);
        long shown = System.currentTimeMillis();
        RambuTest.waitFor(RambuTest.rambu.mainMenu);
        long waited = System.currentTimeMillis() - shown;
        assertTrue("menu after " + waited + " ms", waited >= 2500);
    }
}
