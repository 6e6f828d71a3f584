import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas
  extends Canvas {
  private Display display;
  private Displayable nextScreen;
  private Timer timer = new Timer();
  private Image splashImage;

  private int duration;

  public SplashCanvas(Display aDisplay, Displayable aNextScreen, Image splashImage, int duration) {
    display = aDisplay;
    nextScreen = aNextScreen;
    this.splashImage = splashImage;
    this.duration = duration;
    // Becomes current at once, so constructing it is enough to show the splash.
    display.setCurrent(this);
  }

  /**
   * Dipanggil ketika timer selesai
   */
  static void onTimeout(SplashCanvas splash) {
    splash.finishSplash();
  }

  /**
   * Stop timer dan tampilkan layar berikutnya
   */
  private void finishSplash() {
    // Cancelled first so the pending task can't switch screens again after a key or touch.
    timer.cancel();
    display.setCurrent(nextScreen);
  }

  /**
   * Pengendali kejadian tombol
   */
  protected final void keyPressed(int keyCode) {
    // Pengguna telah menekan tombol, maka hilangin layar splash.
    finishSplash();
  }

  /**
   * Pengendalian kejadian tampilan layar
   */
  protected final void paint(Graphics g) {
    int midX = getWidth() / 2, midY = getHeight() / 2;

    // Bersihkan layar
    g.setColor(0xffffff);
    g.fillRect(0, 0, getWidth(), getHeight());

    // Gambar splash yang berpusat pada layar
    g.setColor(0x000000);
    // Drawn 5 pixels above the vertical center.
    g.drawImage(splashImage, midX, midY - 5, Graphics.HCENTER | Graphics.VCENTER);
  }

  /**
   * Pengendalian kejadian penekanan layar sentuh
   */
  protected final void pointerPressed(int x, int y) {
    // Pengguna telah menyentuh layar, maka hilangin layar splash.
    finishSplash();
  }

  /**
   * Pengendali untuk menampilkan pemberitahuan
   */
  protected final void showNotify() {
    // The timer starts when the canvas becomes visible; a duration of 0 or less leaves only key or
    // touch to close it.
    if (duration > 0)
      timer.schedule(new SplashTask(this), duration);
  }
}
