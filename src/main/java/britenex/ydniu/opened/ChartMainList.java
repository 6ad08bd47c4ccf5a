package britenex.ydniu.opened;

import android.app.Activity;

/**
 * A screen with nothing beyond the platform Activity.
 */
public class ChartMainList extends Activity {
}
