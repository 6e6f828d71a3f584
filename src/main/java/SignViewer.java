/*
 * A form shows one traffic sign at a time: a picture loaded from a resource path built from the
 * sign index, and its caption from a name table covering indices 1 to 114. The next and previous
 * commands step through the signs in order with wraparound, or pick a random sign, depending on
 * the MIDlet's orderMode. The back command returns to the main menu. signIndex is the only
 * browsing state. commandAction computes the new value and showSign stores it and rebuilds the
 * form, so the two must be kept in step.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;

public final class SignViewer
        extends Form
        implements CommandListener {

    //// RAMBU ////
    private int signIndex;
    /**
     * This holds the most recently loaded picture, and each successful showSign call replaces it.
     */
    private Image signImage;
    /* Context Aplikasi */
    private Rambu rambu;
    /* Perintah-perintah */
    public Command backCommand = new Command("Kembali", Command.EXIT, 1);
    public Command nextCommand = new Command("Berikutnya", Command.ITEM, 1);
    public Command prevCommand = new Command("Sebelumnya", Command.ITEM, 1);
    /* Nama-nama Rambu */
    String signNames[] = new String[115];
    /**
     * This draws indices for random mode. nextBounded(114) returns 0 to 113, so adding 1 gives a
     * valid sign number from 1 to 114.
     */
    BoundedRandom random = new BoundedRandom();

    /* Konstruktor */
    public SignViewer(Rambu aRambu) {
        // The title is set here from orderMode, and showSigns in the MIDlet resets it on every
        // visit, so a mode changed in settings shows when the viewer is next opened.
        super("Rambu " +
                (aRambu.orderMode == 0 ? "(sequential)" : "(random)"));
        rambu = aRambu;
        // Rambu awal yang ditampilkan
        signIndex = 87;
        // Daftarkan perintah-perintah
        addCommand(backCommand);
        // Next and previous are both ITEM commands with the same priority, so the device decides
        // how to place them.
        addCommand(nextCommand);
        addCommand(prevCommand);
        // Penanggap
        setCommandListener(this);

        // Names start at index 1 to match the numbered image resources. Slot 0 of the 115-element
        // array stays null and is never shown, since navigation keeps signIndex between 1 and 114.
        signNames[1] = "Tikungan Ke Kiri";
        signNames[2] = "Tikungan Ke Kanan";
        signNames[3] = "Tikungan Tajam Ke Kiri";
        signNames[4] = "Tikungan Tajam Ke Kanan";
        signNames[5] = "Tikungan Ganda";
        // Neighbouring indices can share a caption, as here and in the intersection and mandatory
        // direction runs, and only the loaded picture tells them apart.
        signNames[6] = "Tikungan Ganda";
        signNames[7] = "Banyak Tikungan";
        signNames[8] = "Banyak Tikungan";
        signNames[9] = "Turunan";
        signNames[10] = "Turunan Curam";
        signNames[11] = "Tanjakan";
        signNames[12] = "Tanjakan Curam";
        signNames[13] = "Penyempitan Kiri Kanan";
        signNames[14] = "Penyempitan Kiri";
        signNames[15] = "Penyempitan Kanan";
        signNames[16] = "Tepi Air";
        signNames[17] = "Jembatan ANgkat";
        signNames[18] = "Jembatan Sempit";
        signNames[19] = "Jalan Tidak Rata";
        signNames[20] = "Jalan Cembung";
        signNames[21] = "Jalan Cekung";
        signNames[22] = "Kerikil Lepas";
        signNames[23] = "Jalan Licin";
        signNames[24] = "Jatuhan Batu";
        signNames[25] = "Penyebrangan Orang";
        signNames[26] = "Awas! Anak-anak";
        signNames[27] = "Penyebrangan Orang Bersepeda";
        signNames[28] = "Awas Ternak";
        signNames[29] = "Awas! Hewan Liar";
        signNames[30] = "Perbaikan Jalan";
        signNames[31] = "Lampu Lalu Lintas";
        signNames[32] = "Lapangan Terbang";
        signNames[33] = "Angin dari Samping";
        signNames[34] = "Lalu Lintas Dua Arah";
        signNames[35] = "Hati - Hati";
        signNames[36] = "Persimpangan";
        signNames[37] = "Persimpangan";
        signNames[38] = "Persimpangan";
        signNames[39] = "Persimpangan";
        signNames[40] = "Persimpangan";
        signNames[41] = "Persimpangan";
        signNames[42] = "Persimpangan";
        signNames[43] = "Persimpangan";
        signNames[44] = "Persimpangan";
        signNames[45] = "Persimpangan dengan Prioritas";
        signNames[46] = "Persimpangan dengan Prioritas";
        signNames[47] = "Persimpangan dengan Prioritas";
        signNames[48] = "Persimpangan dengan Prioritas";
        signNames[49] = "Persimpangan dengan Prioritas";
        signNames[50] = "Bundaran";
        signNames[51] = "Rintangan";
        signNames[52] = "Silang Datar Berpintu";
        signNames[53] = "Silang Datar Tanpa Pintu";
        signNames[54] = "Berhenti";
        signNames[55] = "Beri Kesempatan";
        signNames[56] = "Prioritas Bagi Lalu Lintas dari Muka";
        signNames[57] = "Prioritas Atas Lalu Lintas Dari Muka";
        signNames[58] = "Silang Datar dengan Satu Jalur Rel";
        signNames[59] = "Silang Datar dengan Dua atau Lebih Jalur Rel";
        signNames[60] = "Stop Semua Kendaraan dari Kedua Arah";
        signNames[61] = "Dilarang Masuk";
        signNames[62] = "Kendaraan Bermotor Roda Empat atau Lebih Dilarang Masuk";
        signNames[63] = "Kendaraan Bermotor Roda Tiga Dilarang Masuk";
        signNames[64] = "Kendaraan Bermotor Roda Dua Dilarang Masuk";
        signNames[65] = "Semua Kendaraan Bermotor Dilarang Masuk";
        signNames[66] = "Bus Dilarang Masuk";
        signNames[67] = "Mobil Barang Dilarang Masuk";
        signNames[68] = "Kendaraan Bermotor dengan Kereta Gandeng Dilarang Masuk";
        signNames[69] = "Kendaraan Bermotor dengan Kereta Tempel Dilarang Masuk";
        signNames[70] = "Mesin Kerja Dilarang Masuk";
        signNames[71] = "Dokar Dilarang Masuk";
        signNames[72] = "Gerobak dan Pedati Dilarang Masuk";
        signNames[73] = "Gerobak Dorong Dilarang Masuk";
        signNames[74] = "Gerobak dan Dokar Dilarang Masuk";
        signNames[75] = "Semua Kendaraan Tidak Bermotor Dilarang Masuk";
        signNames[76] = "Sepeda Dilarang Masuk";
        signNames[77] = "Becak dan Kereta Roda Tiga Dilarang Masuk";
        signNames[78] = "Sepeda, atau Becak dan Kereta Roda Tiga Dilarang Masuk";
        signNames[79] = "Pejalan Dilarang Masuk";
        signNames[80] = "Dilarang Berhenti";
        signNames[81] = "Dilarang Parkir";
        signNames[82] = "Dilarang Membelok Ke Kiri";
        signNames[83] = "Dilarang Membelok Ke Kanan";
        signNames[84] = "Dilarang Membelok";
        signNames[85] = "Dilarang Mendahului Kendaraan Lain";
        signNames[86] = "Dilarang Menggunakan Isyarat Suara";
        // Captions with a run of dots leave a value blank, and showSign appends the text
        // unchanged.
        signNames[87] = "Kendaraan Bermotor yang Seluruh Panjangnya Termasuk Muatannya melebihi..... Meter Dilarang Masuk";
        signNames[88] = "Kendaraan Bermotor Dilarang Beriringan Kurang Dari Jarak.... Meter";
        signNames[89] = "Kendaraan yang Seluruh Lebarnya, termasuk muatannya melebihi.... Meter Dilarang Masuk";
        signNames[90] = "Kendaraan yang  Seluruh Tingginya, Termasuk Muatannya Melebihi.... Meter Dilarang Masuk";
        signNames[91] = "Kendaraan Tidak Bermotor yang Seluruh Panjangnya, Termasuk Muatannya, Melebihi.... Meter Dilarang Masuk";
        signNames[92] = "Kendaraan yang Seluruh bobotnya, Termasuk Muatannya, Melebihi.... Ton Dilarang Masuk";
        signNames[93] = "Kendaraan yang Bobotnya Pada Sumbu Melebihi.... Ton Dilarang Masuk";
        signNames[94] = "Batas Kecepatan Maksimum.... Km";
        signNames[95] = "Wajib Berhenti";
        signNames[96] = "Akhir Batas Kecepatan";
        signNames[97] = "Akhir larangan Mendahului";
        signNames[98] = "Akhir dari Semua Larangan Setempat terhadap Kendaraan bergerak";
        signNames[99] = "Arah yang Diwajibkan";
        signNames[100] = "Arah yang Diwajibkan";
        signNames[101] = "Arah yang Diwajibkan";
        signNames[102] = "Arah yang Diwajibkan";
        signNames[103] = "Arah yang Diwajibkan";
        signNames[104] = "Arah yang Diwajibkan Pada Bundaran";
        signNames[105] = "Wajib dan Khusus Pejalan";
        signNames[106] = "Wajib untuk Sepeda";
        signNames[107] = "Wajib untuk Becak dan Kereta Roda Tiga";
        signNames[108] = "Wajib untuk Pengendara Kuda";
        signNames[109] = "Wajib untuk Dokar";
        signNames[110] = "Wajib untuk Gerobak dan Pedati";
        signNames[111] = "Untuk Gerobak, Pedati, Gerobak Dorong dan Dokar";
        signNames[112] = "Kecepatan Minimum Dikewajibkan";
        signNames[113] = "Akhir dari Kecepatan Minimum yang Diwajibkan";
        // This is the last entry. The bound 114 is repeated in the wraparound and random branches
        // of commandAction, so adding a sign means changing those and the array size together.
        signNames[114] = "Wajib Memakai Rantai ban";

        // Tampilkan rambu awal
        showSign(signIndex);
    }

    /**
     * signIndex is updated before loading. The picture is loaded before the form is cleared, so a
     * missing resource throws before deleteAll and the previously shown sign stays on screen, even
     * though signIndex already holds the new value.
     */
    private void showSign(int anIndex) {
        signIndex = anIndex;
        try {
            // Muat gambar 
            signImage =
                    Image.createImage("/rambu/" + signIndex + ".png");
            // Bersihkan rambu yang lama
            deleteAll();
            // Tambahkan komponen teks dan gambar ke layar
            append(signImage);
            // append with a String adds a text item after the image item. After a successful load
            // the form holds exactly two items, at indices 0 and 1, which the layout calls below
            // rely on.
            append(signNames[signIndex]);
            // Atur ada di tengah
            get(0).setLayout(
                    ImageItem.LAYOUT_CENTER |
                    ImageItem.LAYOUT_NEWLINE_AFTER);
            get(1).setLayout(
                    ImageItem.LAYOUT_CENTER |
                    ImageItem.LAYOUT_NEWLINE_AFTER);

        } catch (Exception e) {
            // Any failure, including a missing image, is only printed to the console, and the user
            // sees no message.
            System.out.println(e);
        }
    }

    /* Penanggap Perintah */
    public final void commandAction(
            Command c,
            Displayable d) {
        // Back only returns to the main menu. The viewer object and its signIndex persist, so
        // reopening it resumes at the same sign.
        if (c == backCommand) {
            rambu.showMenu();
            return;
        } else if (c == nextCommand) {
            // Setelah rambu terakhir kembali ke rambu pertama
            if (rambu.orderMode == 0) {
                signIndex++;
                // Sequential mode wraps forward: from 114 the increment gives 115, which resets to
                // 1.
                if (signIndex > 114) {
                    signIndex = 1;
                }
                // showSign assigns signIndex again to the same value, keeping the field and the
                // displayed sign in step.
                showSign(signIndex);
                return;
            } else {
                // Random mode ignores the current index, so the same sign can come up twice in a
                // row. A draw of 0 shows sign 1, and a draw of 113 shows sign 114.
                signIndex = random.nextBounded(114) + 1;
                showSign(signIndex);
                return;
            }
        } else if (c == prevCommand) {
            if (rambu.orderMode == 0) {
                signIndex--;
                // Sequential mode wraps backward: from 1 the decrement gives 0, which resets to
                // 114.
                if (signIndex <= 0) {
                    signIndex = 114;
                }
                showSign(signIndex);
                return;
            } else {
                // In random mode, previous behaves exactly like next and shows a fresh random
                // sign, not the one shown before.
                signIndex = random.nextBounded(114) + 1;
                showSign(signIndex);
                return;
            }
        }
    }
}
