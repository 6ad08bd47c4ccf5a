package britenex.ydniu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import britenex.ydniu.R;
import britenex.ydniu.SoftApplication;
import britenex.ydniu.adapter.LotteryInSaleAdapter;
import britenex.ydniu.config.LotStr;
import britenex.ydniu.db.dao.ImageInfoDao;
import britenex.ydniu.db.dao.LotsDao;
import britenex.ydniu.db.dao.LotteryInSaleDao;
import britenex.ydniu.entity.ImageInfo;
import britenex.ydniu.entity.Lots;
import britenex.ydniu.entity.LotteryGpInSale;
import britenex.ydniu.login.Login;
import britenex.ydniu.lottery.Lottery_14C;
import britenex.ydniu.news.NewsMain;

public class HomeTest extends AppTest {
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void storeImages(String... urls) {
        List<ImageInfo> imageInfos = new ArrayList<>();
        for (String url : urls) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.ImageUrl = url;
            imageInfos.add(imageInfo);
        }
        new ImageInfoDao(context()).insertAll(imageInfos);
    }

    static void storeLot(int id, boolean inSale) {
        Lots lots = new Lots();
        lots.Id = id;
        lots.IsInSale = inSale;
        new LotsDao(context()).insertAll(Collections.singletonList(lots));
    }

    static void storeSale(String name, String type) {
        LotteryGpInSale sale = new LotteryGpInSale();
        sale.LotteryName = name;
        sale.IsuseName = "20261212-001";
        sale.setType(type);
        new LotteryInSaleDao(context()).insertAll(Collections.singletonList(sale));
    }

    static String gridText(Home home) {
        LotteryInSaleAdapter adapter = (LotteryInSaleAdapter) home.lotteryGridView.getAdapter();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++)
            text.append(adapter.getItem(i).LotteryName).append(' ').append(adapter.getItem(i).IsuseName).append(';');
        return text.toString();
    }

    @Test
    public void startShowsTheStoredRows() {
        storeImages("http://localhost:1/a.png", "http://localhost:1/b.png");
        storeLot(5, false);
        storeLot(6, true);
        storeSale("江苏快3", "K3");
        storeSale("广东11选5", "Syx5");
        storeSale("其他", "Other");
        Home home = startHome();

        assertEquals(4, home.viewFlow.getDisplayedChild());
        assertEquals("双色球(停售)", home.textLotterySsq.getText().toString());
        assertEquals("福彩3D", home.textLotteryFc3d.getText().toString());
        assertEquals(View.GONE, home.llLotteryLayout.getVisibility());
        click(home.layout_k3);
        assertEquals(View.VISIBLE, home.llLotteryLayout.getVisibility());
        assertEquals("江苏快3 20261212-001;", gridText(home));
        click(home.layout_11x5);
        assertEquals("广东11选5 20261212-001;", gridText(home));
    }

    @Test
    public void daosWriteReadAndDeleteTheirRows() {
        storeLot(5, false);
        storeLot(39, true);
        storeSale("江苏快3", "K3");
        List<Lots> lots = new LotsDao(context()).queryAll();
        assertEquals(2, lots.size());
        assertEquals(5, lots.get(0).getId());
        assertTrue(!lots.get(0).isInSale() && lots.get(1).isInSale());
        LotteryGpInSale sale = new LotteryInSaleDao(context()).queryAll().get(0);
        assertEquals("江苏快3 20261212-001 K3", sale.LotteryName + " " + sale.IsuseName + " " + sale.getType());
        new LotsDao(context()).deleteAll();
        assertEquals(0, new LotsDao(context()).queryAll().size());
        assertEquals(1, new LotteryInSaleDao(context()).queryAll().size());
    }

    @Test
    public void scrollingFadesTheBarsIn() {
        Home home = startHome();
        assertEquals(R.drawable.banner_default, shadowOf(((android.widget.ImageView) ((android.view.ViewGroup)
                home.viewFlow.getCurrentView()).getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(0, home.llSearch.getBackground().getAlpha());
        home.scrollView.scrollTo(0, 1);
        assertEquals(0, home.top_bar.getBackground().getAlpha());
        home.scrollView.scrollTo(0, 10000);
        assertEquals(255, home.llSearch.getBackground().getAlpha());
        assertEquals(255, home.top_bar.getBackground().getAlpha());
    }

    @Test
    public void everyTileOpensItsScreen() throws Exception {
        Object[][] tiles = {
                {R.id.lottery1_football, "lottery.Lottery_FootBall"},
                {R.id.lottery1_basketball, "lottery.Lottery_BasketBall"},
                {R.id.lottery1_ssq, "lottery.Lottery_Ssq"},
                {R.id.lottery_fc3d, "lottery.Lottery_Fc3d_Pl3", 6, "福彩3D", null},
                {R.id.lottery1_pl3, "lottery.Lottery_Fc3d_Pl3", 63, "排列3/5", null},
                {R.id.lottery1_klc, "lottery.Lottery_12x5", 88, "快乐彩", "kl12zj"},
                {R.id.lottery1_dlt, "lottery.Lottery_Dlt"},
                {R.id.lottery1_bj, "lottery.Lottery_Bj"},
                {R.id.lottery1_r9, "lottery.Lottery_9C"},
                {R.id.lottery1_14c, "lottery.Lottery_14C"},
                {R.id.lottery1_co_buy, "numerous.CopyList"},
                {R.id.lottery1_live, "matchLive.LiveScore"},
                {R.id.llSearch, "search.SearchActivity"},
                {R.id.layout_chart, "opened.ChartMainList"},
                {R.id.layout_recommend, "news.ExpertsRecommendActivity"},
                {R.id.layout_skill, "book.LotteryBook"}};
        startHome();
        ShadowActivity activity = shadowOf(controller.get());
        for (Object[] tile : tiles) {
            click(controller.get().findViewById((Integer) tile[0]));
            Intent intent = activity.getNextStartedActivity();
            assertEquals("britenex.ydniu." + tile[1], intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            if (tile.length > 2) {
                assertEquals(tile[2], intent.getIntExtra(LotStr.LOTTERY_ID, 0));
                assertEquals(tile[3], screen.getTitle());
                assertEquals(tile[4], intent.getStringExtra(LotStr.LOTTERY_TYPE));
            }
        }
        click(controller.get().findViewById(R.id.layout_talk));
        assertNull(activity.getNextStartedActivity());
    }

    @Test
    public void aLotteryNotOnSaleOpensNewsMainInstead() {
        storeLot(75, false);
        storeLot(74, true);
        Home home = startHome();
        assertEquals("任选9(停售)", home.textLottery9c.getText().toString());
        click(controller.get().findViewById(R.id.lottery1_r9));
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NewsMain.class.getName(), intent.getComponent().getClassName());
        assertEquals(75, intent.getIntExtra(LotStr.LOTTERY_ID, 0));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        click(controller.get().findViewById(R.id.lottery1_14c));
        assertEquals(Lottery_14C.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInShowsTheUsersPhoto() throws Exception {
        startBackend(new File("stubs/data"));
        Home home = startHome();
        settle();
        assertEquals(R.mipmap.user_un_login, shadowOf(home.roundImage.getDrawable()).getCreatedFromResId());
        click(home.roundImage);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Login.class.getName(), intent.getComponent().getClassName());

        Login login = Robolectric.buildActivity(Login.class, intent).setup().get();
        EditText userCode = login.findViewById(R.id.user_code);
        login.findViewById(R.id.sign_in).performClick();
        assertEquals("请输入用户编号", userCode.getError().toString());
        assertTrue(!login.isFinishing() && SoftApplication.userInfo == null);
        userCode.setText("u1");
        ((EditText) login.findViewById(R.id.face_code)).setText("f1");
        login.findViewById(R.id.sign_in).performClick();
        assertTrue(login.isFinishing());

        controller.pause().resume();
        settle();
        assertEquals(40, ((BitmapDrawable) home.roundImage.getDrawable()).getBitmap().getWidth());
        click(home.roundImage);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
