package britenex.ydniu;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import britenex.ydniu.fragment.Home;

/**
 * The launcher screen: shows the Home fragment as its content.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. On re-creation the fragment manager restores Home itself, and
        // adding another would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Home()).commit();
    }
}
