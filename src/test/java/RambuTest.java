/*
 * Drives one headless run of the Rambu MIDlet through its splash, menu, sign viewer, settings,
 * pause and exit, keeping the MIDlet in the static rambu shared by every test. Each test therefore
 * begins on whatever screen the previous one left, so tests return to the main menu before ending.
 * Tests that switch to mode 1 switch back to 0, because job5 expects the mode list to preselect 0.
 * Screen changes land asynchronously, so the helpers poll display.getCurrent every 50 ms for up to
 * 100 tries, about 5 s, before asserting.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet once in MicroEmulator's headless device and drives its screens as a user does.
 * The methods run in name order: the splash comes first and Keluar, which ends the MIDlet, last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RambuTest {

    /**
     * Set once by startMidlet; SplashTimeoutTest also assigns it to reuse the helpers below.
     */
    static Rambu rambu;

    /**
     * Lets the phone create the MIDlet and call startApp, as it does when the user starts it.
     */
    static Rambu start() {
        // Loading the MIDlet through the system class loader lets the cast on the next line
        // succeed, since Rambu is then the same class the test sees.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Rambu"});
        return (Rambu) MIDletBridge.getCurrentMIDlet();
    }

    /**
     * Display.setCurrent takes effect on the emulator's event thread: waits until it has.
     */
    static Displayable waitFor(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100 && !type.isInstance(rambu.display.getCurrent()); i++) {
            Thread.sleep(50);
        }
        assertTrue("current screen: " + rambu.display.getCurrent(),
                type.isInstance(rambu.display.getCurrent()));
        return rambu.display.getCurrent();
    }

    /**
     * Compares by identity, as a class check cannot tell apart screens of one type.
     */
    static void waitFor(Displayable screen) throws InterruptedException {
        for (int i = 0; i < 100 && rambu.display.getCurrent() != screen; i++) {
            Thread.sleep(50);
        }
        assertSame(screen, rambu.display.getCurrent());
    }

    @BeforeClass
    public static void startMidlet() {
        rambu = start();
    }

    /**
     * Picks an entry of the main menu as the user does, and waits for its screen.
     */
    static void open(int entry, Displayable screen) throws InterruptedException {
        // Waiting for the menu first makes every caller fail, after about 5 s, if an earlier step
        // left another screen current.
        waitFor(rambu.mainMenu);
        // Entries 0..3 open signView, settingsScreen, helpScreen and aboutScreen, as job2 checks.
        rambu.mainMenu.setSelectedIndex(entry, true);
        rambu.mainMenu.commandAction(List.SELECT_COMMAND, rambu.mainMenu);
        waitFor(screen);
    }

    static void chooseMode(int mode) throws InterruptedException {
        SettingsMenu settings = rambu.settingsScreen;
        open(1, settings);
        // Selecting the settings list's default entry opens the mode list.
        settings.commandAction(List.SELECT_COMMAND, settings);
        waitFor(settings.sequenceList);
        answerModeList(mode, settings.okCommand);
        // Does not wait for the menu; the next open does.
        settings.commandAction(settings.backCommand, settings);
    }

    /**
     * Picks an entry of the mode list and answers with Setuju or Batal: back on the settings list.
     */
    static void answerModeList(int mode, Command answer) throws InterruptedException {
        SettingsMenu settings = rambu.settingsScreen;
        settings.sequenceList.setSelectedIndex(mode, true);
        // The command goes with sequenceList as its source, since settings handles commands from
        // both its own list and the mode list.
        settings.commandAction(answer, settings.sequenceList);
        waitFor(settings);
    }

    /**
     * Returns the number of the shown sign, checking that its picture and name are there.
     */
    static int shownSign() {
        SignViewer viewer = rambu.signView;
        // The viewer holds exactly two items: the picture, then the name.
        assertEquals(2, viewer.size());
        assertTrue(viewer.get(0) instanceof ImageItem);
        String name = ((StringItem) viewer.get(1)).getText();
        // Signs are numbered 1..114 and index 0 is never searched; a repeated name would give its
        // lowest number.
        for (int n = 1; n <= 114; n++) {
            if (viewer.signNames[n].equals(name)) {
                return n;
            }
        }
        throw new AssertionError("no sign is named " + name);
    }

    @Test
    public void job1StartShowsSplashThenMenuOnKey() throws Exception {
        SplashCanvas splash = (SplashCanvas) waitFor(SplashCanvas.class);
        long pressed = System.currentTimeMillis();
        // The menu must come within 1000 ms of the key, well under the 2500 ms SplashTimeoutTest
        // waits when the splash is left alone.
        splash.keyPressed(Canvas.KEY_NUM5);
        waitFor(rambu.mainMenu);
        assertTrue(System.currentTimeMillis() - pressed < 1000);
        // Four entries, matching the indexes 0..3 that open uses.
        assertEquals(4, rambu.mainMenu.size());
    }

    @Test
    public void job2MenuEntriesOpenTheirScreensAndKembaliReturns() throws Exception {
        // Each backCommand must bring back mainMenu, which the next open waits for.
        open(0, rambu.signView);
        rambu.signView.commandAction(rambu.signView.backCommand, rambu.signView);
        open(1, rambu.settingsScreen);
        rambu.settingsScreen.commandAction(rambu.settingsScreen.backCommand, rambu.settingsScreen);
        open(2, rambu.helpScreen);
        rambu.helpScreen.commandAction(rambu.helpScreen.backCommand, rambu.helpScreen);
        open(3, rambu.aboutScreen);
        rambu.aboutScreen.commandAction(rambu.aboutScreen.backCommand, rambu.aboutScreen);
        waitFor(rambu.mainMenu);
    }

    @Test
    public void job3SignsInOrderStepAndWrap() throws Exception {
        SignViewer viewer = rambu.signView;
        open(0, viewer);
        assertEquals("Rambu (berurutan)", viewer.getTitle());
        assertEquals(87, shownSign());
        viewer.commandAction(viewer.nextCommand, viewer);
        assertEquals(88, shownSign());
        // Steps 89 through 114 are 26 presses, taking the sign from 88 to 114.
        for (int n = 89; n <= 114; n++) {
            viewer.commandAction(viewer.nextCommand, viewer);
        }
        assertEquals(114, shownSign());
        // Next from 114 wraps to 1; Prev then wraps from 1 back to 114.
        viewer.commandAction(viewer.nextCommand, viewer);
        assertEquals(1, shownSign());
        viewer.commandAction(viewer.prevCommand, viewer);
        assertEquals(114, shownSign());
        viewer.commandAction(viewer.prevCommand, viewer);
        assertEquals(113, shownSign());
        viewer.commandAction(viewer.backCommand, viewer);
    }

    @Test
    public void job4SignsAtRandomAfterAcak() throws Exception {
        // Mode 1 gives the viewer the title "Rambu (acak)".
        chooseMode(1);
        SignViewer viewer = rambu.signView;
        open(0, viewer);
        assertEquals("Rambu (acak)", viewer.getTitle());
        // A sign outside 1..114 has no picture: the screen would keep the previous one.
        for (int i = 0; i < 1000; i++) {
            Object before = viewer.get(1);
            // Alternating covers both Next and Prev; the check is on the item's identity, not its
            // name, so a repeated sign still passes if the item is replaced.
            viewer.commandAction(i % 2 == 0 ? viewer.nextCommand : viewer.prevCommand, viewer);
            assertNotSame(before, viewer.get(1));
            shownSign();
        }
        viewer.commandAction(viewer.backCommand, viewer);
        // Restores mode 0, which job5 expects to find preselected.
        chooseMode(0);
    }

    @Test
    public void job5SettingsPreselectStoreAndCancel() throws Exception {
        SettingsMenu settings = rambu.settingsScreen;
        open(1, settings);
        settings.commandAction(settings.selectCommand, settings);
        waitFor(settings.sequenceList);
        // The list preselects the stored mode, 0 after job4.
        assertEquals(0, settings.sequenceList.getSelectedIndex());
        answerModeList(1, settings.okCommand);
        // okCommand stores the picked entry in orderMode.
        assertEquals(1, rambu.orderMode);

        settings.commandAction(List.SELECT_COMMAND, settings);
        waitFor(settings.sequenceList);
        answerModeList(0, settings.cancelCommand);
        // cancelCommand returns without storing, so the mode stays 1.
        assertEquals(1, rambu.orderMode);

        // The list shows the stored mode again, not the entry picked before Batal.
        settings.commandAction(settings.selectCommand, settings);
        waitFor(settings.sequenceList);
        assertEquals(1, settings.sequenceList.getSelectedIndex());
        settings.commandAction(settings.cancelCommand, settings.sequenceList);
        waitFor(settings);
        settings.commandAction(settings.backCommand, settings);
        waitFor(rambu.mainMenu);
        // Puts mode 0 back for the tests after this one.
        chooseMode(0);
    }

    @Test
    public void job6PauseShowsMenuAndResumeSkipsSplash() throws Exception {
        open(3, rambu.aboutScreen);
        // pauseApp is called directly while the about screen is up, and must bring back the main
        // menu.
        rambu.pauseApp();
        waitFor(rambu.mainMenu);
        rambu.startApp();
        // Leaves 500 ms for a splash to appear if startApp showed one, before checking the menu is
        // still current.
        Thread.sleep(500);
        assertSame(rambu.mainMenu, rambu.display.getCurrent());
    }

    @Test
    public void job9KeluarEndsTheMidlet() throws Exception {
        waitFor(rambu.mainMenu);
        rambu.mainMenu.commandAction(rambu.mainMenu.exitCommand, rambu.mainMenu);
        // Once exitCommand ends the MIDlet, the bridge no longer reports this instance as current.
        assertNotSame(rambu, MIDletBridge.getCurrentMIDlet());
    }
}
