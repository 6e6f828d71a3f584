/*
 * Shows one block of help text that describes each main menu entry, with a back command that
 * returns to that menu through the owning MIDlet.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * Digunakan sebagai layar bantuan untuk menjelaskan bagaimana menggunakan 
 * aplikasi ini. 
*/
public final class HelpForm
        extends Form
        implements CommandListener {

    public Rambu rambu;
    public Command backCommand = new Command("Kembali", Command.BACK, 1);

    public HelpForm(Rambu aRambu) {
        super("Pertolongan");
        rambu = aRambu;
        // Each entry name is followed by its description, blank lines separate the entries, and
        // the entries follow the same order as the main menu list.
        StringItem contents = new StringItem(null,
                "Lihat Rambu\n" +
                "untuk melihat rambu-rambu lalu lintas\n" +
                "\n" +
                "Pengaturan\n" +
                "untuk mengatur pilihan-pilihan pada aplikasi\n" +
                "\n" +
                "Pertolongan\n" +
                "halaman ini\n" +
                "\n" +
                "Tentang Aplikasi Ini\n" +
                "tentang penjelasan mengenai aplikasi ini\n");
        append(contents);
        addCommand(backCommand);
        setCommandListener(this);
    }

    private void goBack() {
        rambu.showMenu();
    }

    public final void commandAction(Command c, Displayable d) {
        // This is an identity check against this form's own command, so any other command does
        // nothing.
        if (c == backCommand) {
            goBack();
        }
    }
}
