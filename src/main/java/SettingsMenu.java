/*
 * A settings list offers one option, the image browsing order, and choosing it opens a second,
 * exclusive list with sequential and random choices. Both lists share this object as their command
 * listener, so commandAction tells them apart by command. Confirm copies the chosen index into the
 * MIDlet's orderMode, cancel leaves it alone, and both return to this list, while back returns to
 * the main menu.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class SettingsMenu
        extends List
        implements CommandListener {

    public Rambu rambu;
    public Command selectCommand = new Command("Pilih", Command.ITEM, 1);
    public Command backCommand = new Command("Kembali", Command.BACK, 1);
    public List sequenceList;
    public Command okCommand = new Command("Setuju", Command.ITEM, 1);
    public Command cancelCommand = new Command("Batal", Command.BACK, 1);
    public List mainList;

    public SettingsMenu(Rambu aRambu) {
        super("Pengaturan", IMPLICIT);
        rambu = aRambu;

        String sequenceItems[] = {"Berurutan", "Acak"};
        sequenceList = new List("Penelusuran gambar", List.EXCLUSIVE, sequenceItems, null);
        sequenceList.addCommand(okCommand);
        sequenceList.addCommand(cancelCommand);
        sequenceList.setCommandListener(this);

        append("Penelusuran gambar", null);
        addCommand(selectCommand);
        addCommand(backCommand);
        setCommandListener(this);

        // Because mainList is this object, the last branch of commandAction catches every
        // remaining command, such as the implicit list's own select command.
        mainList = this;
    }

    private void showSequenceList() {
        if (getSelectedIndex() == 0) {
            rambu.display.setCurrent(sequenceList);
            // This preselects the choice matching the current mode, so the list opens showing the
            // active setting.
            sequenceList.setSelectedIndex(rambu.orderMode, true);
        }
    }

    private void returnToMenu() {
        rambu.showMenu();
    }

    /* Penanggap Perintah */
    public final void commandAction(Command c, Displayable d) {
        // Indikator di UI Emulator
        System.out.println(c + " " + d);

        if (c == selectCommand) {
            showSequenceList();
            return;
        } else if (c == backCommand) {
            returnToMenu();
            return;
        } else if (c == okCommand) {
            // Index 0 (Berurutan) or 1 (Acak) becomes orderMode, which showSigns reads when
            // titling the viewer and which next and previous read when choosing a sign.
            rambu.orderMode = sequenceList.getSelectedIndex();
            System.out.println(rambu.orderMode);
            rambu.display.setCurrent(this);
        } else if (c == cancelCommand) {
            // Kembali ke layar pengaturan
            rambu.display.setCurrent(this);
        } else if (mainList == this) {
            showSequenceList();
        }
    }
}
