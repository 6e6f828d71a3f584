/*
 * Checks nextBounded against 0..n-1 for a power-of-two bound and for 114: every draw must fall
 * inside and every value must turn up within 20000 draws; a zero bound must throw
 * IllegalArgumentException.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BoundedRandomTest {

    BoundedRandom random = new BoundedRandom();

    /**
     * Draws often enough that every value of 0..n-1 comes up, and none outside it.
     */
    void assertCovers(int n) {
        boolean[] seen = new boolean[n];
        int count = 0;
        for (int i = 0; i < 20000; i++) {
            int value = random.nextBounded(n);
            if (value < 0 || value >= n) {
                throw new AssertionError(value + " is outside 0.." + (n - 1));
            }
            // Only the first draw of a value raises count, so count ends as the number of distinct
            // values drawn.
            if (!seen[value]) {
                seen[value] = true;
                count++;
            }
        }
        // count equals n only if each of 0..n-1 came up; for 114 that is about 175 draws per value
        // on average.
        assertEquals(n, count);
    }

    @Test
    public void powerOfTwoStaysInRange() {
        assertCovers(8);
    }

    @Test
    public void otherBoundStaysInRange() {
        assertCovers(114);
    }

    @Test(expected = IllegalArgumentException.class)
    public void zeroBoundThrows() {
        random.nextBounded(0);
    }
}
