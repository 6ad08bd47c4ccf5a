package britenex.ydniu.numerous;

import android.app.Activity;

/**
 * A screen with nothing beyond the platform Activity.
 */
public class CopyList extends Activity {
}
