/*
 * Builds a fixed information screen from three text items and returns to the main menu when its
 * back command fires. It is given the owning MIDlet so that it can ask it to switch screens.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public final class AboutForm
        extends Form
        implements CommandListener {

    /**
     * Owning MIDlet. Its showMenu puts the main menu list back on the display.
     */
    public Rambu rambu;
    public Command backCommand = new Command("Kembali", Command.BACK, 1);

    public AboutForm(Rambu aRambu) {
        super("Tentang Aplikasi Ini");
        rambu = aRambu;
        StringItem version = new StringItem(null, "MiraiRambu\n" +
                "Version 0.5.1\n" +
                "By Budi Santoso\n" +
                "budi.santoso@mail.example\n" +
                "Copyright (c) September 2007");
        StringItem appInfo = new StringItem(null, "Aplikasi ini dibuat untuk " +
                "membantu anda mempelajari rambu-rambu lalu lintas");
        StringItem artikelInfo = new StringItem(null,
                "Gambar-gambar rambu didapat dari http://www.lantas.metro.polri.go.id/");
        // The items are stacked in append order, so the version block appears first and the image
        // source note last.
        append(version);
        append(appInfo);
        append(artikelInfo);
        addCommand(backCommand);
        setCommandListener(this);
    }

    private void goBack() {
        rambu.showMenu();
    }

    public final void commandAction(Command c, Displayable d) {
        // Commands are compared by identity, so only this form's own back command navigates; any
        // other command is ignored.
        if (c == backCommand) {
            goBack();
        }
    }
}
