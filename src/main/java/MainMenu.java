/*
 * An implicit list serves as the navigation hub, and its four entries map by position to the sign
 * viewer, settings, help and about screens owned by the MIDlet. Every command except exit goes
 * through openSelected, which reads the highlighted index and asks the MIDlet to switch screens.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Layar menu utama yang pertama kali dipanggil ketika aplikasi dibuka.
 * Digunakan untuk menyediakan sarana navigasi ke semua layar lain dalam
 * aplikasi
 *
 */
public final class MainMenu
        extends List
        implements CommandListener {

    public Rambu rambu;
    /* Perintah-perintah */
    public Command selectCommand = new Command("Pilih", Command.ITEM, 1);
    public Command exitCommand = new Command("Keluar", Command.EXIT, 1);

    /* Konstruktor */
    public MainMenu(Rambu aRambu) throws Exception {
        super("Menu Utama", IMPLICIT);
        rambu = aRambu;
        // Tambahkan komponen ke menu
        append("Lihat Rambu", null);
        append("Pengaturan", null);
        append("Pertolongan", null);
        // Append order fixes the indices 0 to 3 that openSelected switches on, so reordering
        // entries here needs matching case changes there.
        append("Tentang Aplikasi Ini", null);
        // Daftarkan perintah-perintah
        addCommand(exitCommand);
        addCommand(selectCommand);
        // Penanggap
        setCommandListener(this);
    }

    /* Penanggap Perintah */
    public final void commandAction(Command c, Displayable d) {
        // Choosing an item in an implicit list also delivers the list's built-in select command,
        // which lands in the else branch.
        if (c == exitCommand) {
            // Tutup aplikasi
            rambu.exit();
        } else
            openSelected();
    }

    private void openSelected() {
        try {
            // The selection is read from the screen currently shown, which is this menu when its
            // command fires. An index outside 0 to 3 matches no case and leaves the display
            // unchanged.
            List current = (List) rambu.display.getCurrent();
            int sel = current.getSelectedIndex();
            switch (sel) {
                case 0:
                    rambu.showSigns();
                    break;
                case 1:
                    rambu.showSettings();
                    break;
                case 2:
                    rambu.showHelp();
                    break;
                case 3:
                    rambu.showAbout();
                    break;
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }
}
