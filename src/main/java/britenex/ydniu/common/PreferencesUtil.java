package britenex.ydniu.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {
    private static SharedPreferences preferences(Context context) {
        // All settings live in one private file named ydniu.
        return context.getSharedPreferences("ydniu", Context.MODE_PRIVATE);
    }

    /** Returns "" when the key is unset. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes in the background, but the value can be read back at once.
        preferences(context).edit().putString(key, value).apply();
    }
}
