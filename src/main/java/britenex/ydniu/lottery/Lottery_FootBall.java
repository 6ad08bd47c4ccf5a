package britenex.ydniu.lottery;

import android.app.Activity;

/**
 * A screen with nothing beyond the platform Activity.
 */
public class Lottery_FootBall extends Activity {
}
