package britenex.ydniu.book;

import android.app.Activity;

/**
 * A screen with nothing beyond the platform Activity.
 */
public class LotteryBook extends Activity {
}
