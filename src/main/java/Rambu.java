/*
 * A MIDlet owns the display and creates all five screens once, each holding a reference back to it
 * so that it can call the show methods to switch screens. Starting shows a splash image once,
 * which hands over to the main menu. orderMode is shared state that the settings screen writes and
 * the sign viewer reads.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Rambu extends MIDlet {
    /* Context untuk UI */
    public Display display;
    /* Menu Utama */
    public MainMenu mainMenu;
    public SignViewer signView;
    public SettingsMenu settingsScreen;
    public HelpForm helpScreen;
    public AboutForm aboutScreen;
    /**
     * 0 means sequential browsing and 1 means random, matching the indices of the settings choice
     * list.
     */
    public int orderMode = 0;
    private boolean splashPending = true;
    Image splashImage;

    public Rambu() throws Exception {
        // context UI
        display = Display.getDisplay(this);
        // Initialize screens
        mainMenu = new MainMenu(this);
        signView = new SignViewer(this);
        settingsScreen = new SettingsMenu(this);
        helpScreen = new HelpForm(this);
        aboutScreen = new AboutForm(this);
    }

    public final void showMenu() {
        display.setCurrent(mainMenu);
    }

    public final void showSplash() {
        // This keeps the splash from reappearing when startApp runs again after a pause.
        if (splashPending) {
            splashPending = false;
            try {
                splashImage =
                        Image.createImage("/splash.png");
                // The canvas makes itself current and switches to the main menu after 3000 ms or
                // on a key or touch. If the image fails to load, the exception is printed and this
                // method changes no screen.
                new SplashCanvas(display, mainMenu, splashImage, 3000);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    public final void showSigns() {
        signView.setTitle(
                "Rambu " +
                (orderMode == 0 ? "(berurutan)" : "(acak)"));
        display.setCurrent(signView);
    }

    public final void showSettings() {
        display.setCurrent(settingsScreen);
    }

    public final void showHelp() {
        display.setCurrent(helpScreen);
    }

    public final void showAbout() {
        display.setCurrent(aboutScreen);
    }

    public void startApp() {
        showSplash();
    }

    public void pauseApp() {
        display.setCurrent(mainMenu);
    }

    public void destroyApp(boolean unconditional) {
        // Release some memory
        System.gc();

        // Self-destruct the application
        notifyDestroyed();
    }

    public final void exit() {
        destroyApp(true);
    }
}
