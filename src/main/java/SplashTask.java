/*
 * A timer task ends the splash screen when its scheduled delay elapses.
 */
import java.util.TimerTask;

final class SplashTask extends TimerTask {
  private final SplashCanvas splash;

  SplashTask(SplashCanvas aSplash) { splash = aSplash; }

  public final void run() { SplashCanvas.onTimeout(splash); }
}
