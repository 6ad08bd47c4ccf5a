package britenex.ydniu.common;

import android.content.Context;

public class Utils {
    public static float dip2px(Context context, float dp) {
        // For example, 10 dp at density 2.0 gives 20 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
