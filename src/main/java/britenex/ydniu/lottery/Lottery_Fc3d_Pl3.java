package britenex.ydniu.lottery;

import android.app.Activity;
import android.os.Bundle;

import britenex.ydniu.config.LotStr;

public class Lottery_Fc3d_Pl3 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the LOTTERY_NAME extra and is null when the sender leaves it out.
        setTitle(getIntent().getStringExtra(LotStr.LOTTERY_NAME));
    }
}
