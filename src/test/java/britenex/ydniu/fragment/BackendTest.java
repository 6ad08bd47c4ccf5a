package britenex.ydniu.fragment;

import static android.os.Looper.getMainLooper;
import static britenex.ydniu.fragment.HomeTest.context;
import static britenex.ydniu.fragment.HomeTest.gridText;
import static britenex.ydniu.fragment.HomeTest.storeImages;
import static britenex.ydniu.fragment.HomeTest.storeLot;
import static britenex.ydniu.fragment.HomeTest.storeSale;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import britenex.ydniu.db.dao.ImageInfoDao;
import britenex.ydniu.db.dao.LotsDao;
import britenex.ydniu.db.dao.LotteryInSaleDao;

/** Home against stubs/Backend.java, started for each test. */
public class BackendTest extends AppTest {
    static int bannerWidth(Home home) {
        // The flipper's current view wraps the ImageView; the bitmap's width tells which served
        // picture is showing.
        ImageView image = (ImageView) ((ViewGroup) home.viewFlow.getCurrentView()).getChildAt(0);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void theBannerFlipsThroughTheServedPicturesAndLotsShowTheirSale() throws Exception {
        startBackend(new File("stubs/data"));
        Home home = startHome();
        settle();
        assertEquals(3, Home.imageInfos.size());
        // 6 % 3 pictures = 0, so the first dot is lit.
        assertEquals(6, home.viewFlow.getDisplayedChild());
        assertEquals(64, bannerWidth(home));
        assertEquals(0, home.viewFlowIndicator.current);
        assertEquals(3, home.viewFlowIndicator.count);
        // Advances the clock far enough for one flip.
        shadowOf(getMainLooper()).idleFor(4500, TimeUnit.MILLISECONDS);
        settle();
        // 7 % 3 = 1, so the indicator moves to the second dot.
        assertEquals(7, home.viewFlow.getDisplayedChild());
        assertEquals(66, bannerWidth(home));
        assertEquals(1, home.viewFlowIndicator.current);

        assertEquals("双色球(停售)", home.textLotterySsq.getText().toString());
        assertEquals("胜负14场(停售)", home.textLottery14c.getText().toString());
        assertEquals("福彩3D", home.textLotteryFc3d.getText().toString());
    }

    @Test
    public void theK3And11x5TilesShareTheGridOfIssuesOnSale() throws Exception {
        startBackend(new File("stubs/data"));
        Home home = startHome();
        settle();
        click(home.layout_k3);
        settle();
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-";
        // The expected issue numbers follow from the time of day. At 575 minutes, for example,
        // they are 575 / 10 + 1 = 58 and 575 / 20 + 1 = 29, padded to three digits.
        assertEquals(String.format("江苏快3 %s%03d;安徽快3 %s%03d;", day, minutes / 10 + 1, day, minutes / 20 + 1),
                gridText(home));
        assertTrue(home.layout_k3.isSelected());

        click(home.layout_11x5);
        assertEquals(String.format("广东11选5 %s%03d;", day, minutes / 10 + 1), gridText(home));
        // No new request is made: the 11x5 grid uses the list the K3 click already fetched.
        assertEquals(0, RUNNING.get());
        assertTrue(home.layout_11x5.isSelected() && !home.layout_k3.isSelected());

        // A second click on the selected tile closes the grid and deselects both tiles.
        click(home.layout_11x5);
        assertEquals(View.GONE, home.llLotteryLayout.getVisibility());
        assertFalse(home.layout_11x5.isSelected() || home.layout_k3.isSelected());
    }

    @Test
    public void anIssueAnswerReachesTheGridsListsOnlyOnTheUiThread() throws Exception {
        storeSale("江苏快3", "K3");
        startBackend(new File("stubs/data"));
        Home home = startHome();
        settle();
        home.layout_k3.performClick();
        awaitBackgroundWork();
        // The answer is parsed but not yet posted: the lists the UI reads still hold the cache.
        home.onClick(home.layout_11x5);
        // The cache held only a K3 issue, so the 11x5 grid is still empty.
        assertEquals("", gridText(home));
        settle();
        assertTrue(gridText(home).startsWith("广东11选5 "));
    }

    @Test
    public void theNextStartShowsWhatTheLastAnswersStored() throws Exception {
        storeImages("http://localhost:1/old.png");
        storeLot(39, false);
        startBackend(new File("stubs/data"));
        click(startHome().layout_k3);
        settle();
        // Ends both the activity and the backend, so the next start can only use what the database
        // holds.
        controller.pause().stop().destroy();
        stopBackend();

        Home home = startHome();
        // These values come from rows the earlier answers replaced in the database, not from the
        // backend.
        assertEquals(3, Home.imageInfos.size());
        assertEquals(6, home.viewFlow.getDisplayedChild());
        assertEquals("双色球(停售)", home.textLotterySsq.getText().toString());
        assertEquals("大乐透", home.textLotteryDlt.getText().toString());
        click(home.layout_11x5);
        assertTrue(gridText(home).startsWith("广东11选5 "));
    }

    @Test
    public void anAnswerWithAnErrorChangesNothing() throws Exception {
        storeImages("http://localhost:1/a.png");
        storeLot(5, false);
        storeSale("江苏快3", "K3");
        // With an empty data directory, the answers carry an error, which must leave the cached
        // rows and the screen as they were.
        startBackend(Files.createTempDirectory("empty").toFile());
        Home home = startHome();
        click(home.layout_k3);
        settle();
        assertEquals(2, home.viewFlow.getDisplayedChild());
        assertEquals("双色球(停售)", home.textLotterySsq.getText().toString());
        assertEquals("江苏快3 20261212-001;", gridText(home));
        assertEquals(1, new ImageInfoDao(context()).queryAll().size());
        assertEquals(1, new LotsDao(context()).queryAll().size());
        assertEquals(1, new LotteryInSaleDao(context()).queryAll().size());
    }
}
