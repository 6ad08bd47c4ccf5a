package britenex.ydniu.entity;

import android.app.Activity;
import android.content.Intent;

import britenex.ydniu.config.LotStr;
import britenex.ydniu.fragment.Home;
import britenex.ydniu.news.NewsMain;

public class AppVersionBean {
    /**
     * Opens NewsMain instead of a lottery that Home.lotsList marks not on sale; true when it did.
     */
    public static boolean isStartNewsMain(Activity activity, int lotteryId) {
        // A lottery missing from the list counts as on sale, and the method returns false.
        for (Lots lots : Home.lotsList) {
            if (lots.getId() == lotteryId && !lots.isInSale()) {
                Intent intent = new Intent(activity, NewsMain.class);
                intent.putExtra(LotStr.LOTTERY_ID, lotteryId);
                activity.startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
