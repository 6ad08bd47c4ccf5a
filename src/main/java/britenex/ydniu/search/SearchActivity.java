package britenex.ydniu.search;

import android.app.Activity;

/**
 * A screen with nothing beyond the platform Activity.
 */
public class SearchActivity extends Activity {
}
