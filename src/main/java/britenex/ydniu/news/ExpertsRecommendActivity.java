package britenex.ydniu.news;

import android.app.Activity;

/**
 * A screen with nothing beyond the platform Activity.
 */
public class ExpertsRecommendActivity extends Activity {
}
