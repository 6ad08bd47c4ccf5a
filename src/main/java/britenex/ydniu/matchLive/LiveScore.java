package britenex.ydniu.matchLive;

import android.app.Activity;

/**
 * A screen with nothing beyond the platform Activity.
 */
public class LiveScore extends Activity {
}
