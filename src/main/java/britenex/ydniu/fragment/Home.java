/*
 * Drives the home screen. onCreateView inflates and binds the layout, shows the banner, sale flags
 * and k3/11x5 issue lists cached in the local database, then starts background requests that bring
 * server data. Each request fills its own list in doInBackground. Only onPostExecute, on the main
 * thread, swaps that list into the shared static field, updates the views and starts SaveData2Db
 * to write the data back through saveData. onClick sends most tiles to their screens, while the k3
 * and 11x5 tiles toggle an inline grid whose content follows lotteryState. Scrolling fades in the
 * search bar and top bar as the banner moves off screen.
 */
package britenex.ydniu.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import britenex.ydniu.R;
import britenex.ydniu.SoftApplication;
import britenex.ydniu.adapter.BannerAdapter;
import britenex.ydniu.adapter.LotteryInSaleAdapter;
import britenex.ydniu.book.LotteryBook;
import britenex.ydniu.common.ImageLoadUtils;
import britenex.ydniu.common.PreferencesUtil;
import britenex.ydniu.common.TextViewUtil;
import britenex.ydniu.common.Utils;
import britenex.ydniu.config.LotStr;
import britenex.ydniu.db.dao.ImageInfoDao;
import britenex.ydniu.db.dao.LotsDao;
import britenex.ydniu.db.dao.LotteryInSaleDao;
import britenex.ydniu.entity.AppCall;
import britenex.ydniu.entity.AppVersionBean;
import britenex.ydniu.entity.ImageInfo;
import britenex.ydniu.entity.Lots;
import britenex.ydniu.entity.LotteryGpInSale;
import britenex.ydniu.entity.UserInfo;
import britenex.ydniu.http.Lottery;
import britenex.ydniu.http.News;
import britenex.ydniu.login.Login;
import britenex.ydniu.lottery.Lottery_12x5;
import britenex.ydniu.lottery.Lottery_14C;
import britenex.ydniu.lottery.Lottery_9C;
import britenex.ydniu.lottery.Lottery_BasketBall;
import britenex.ydniu.lottery.Lottery_Bj;
import britenex.ydniu.lottery.Lottery_Dlt;
import britenex.ydniu.lottery.Lottery_Fc3d_Pl3;
import britenex.ydniu.lottery.Lottery_FootBall;
import britenex.ydniu.lottery.Lottery_Ssq;
import britenex.ydniu.matchLive.LiveScore;
import britenex.ydniu.news.ExpertsRecommendActivity;
import britenex.ydniu.numerous.CopyList;
import britenex.ydniu.opened.ChartMainList;
import britenex.ydniu.search.SearchActivity;
import britenex.ydniu.widget.CircleFlowIndicator;
import britenex.ydniu.widget.NoScrollGridView;
import britenex.ydniu.widget.RoundImage;
import britenex.ydniu.widget.VerticalScrollView;
import britenex.ydniu.widget.ViewFlow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class Home extends Fragment {
    @Bind(R.id.viewFlow)
    ViewFlow viewFlow;// 首页轮播显示imageView控件
    @Bind(R.id.viewFlow_indicator)
    CircleFlowIndicator viewFlowIndicator;
    @Bind(R.id.text_lottery_footBall)
    TextView textLotteryFootBall;// 足彩  footBall
    @Bind(R.id.text_lottery_basketBall)
    TextView textLotteryBasketBall;// 篮彩
    @Bind(R.id.text_lottery_ssq)
    TextView textLotterySsq;// 双色球
    @Bind(R.id.text_lottery_fc3d)
    TextView textLotteryFc3d;// 福彩3D
    @Bind(R.id.lotteryGridView)
    NoScrollGridView lotteryGridView;// 分分彩种展示列表
    @Bind(R.id.lottery_layout)
    LinearLayout llLotteryLayout;// 分分彩种展示列表layout
    @Bind(R.id.lottery1_syx5)
    RelativeLayout layout_11x5;// 11选5
    @Bind(R.id.lottery1_k3)
    RelativeLayout layout_k3;// 快三
    @Bind(R.id.text_lottery_dlt)
    TextView textLotteryDlt;// 大乐透
    @Bind(R.id.text_lottery_pl3)
    TextView textLotteryPl3;// 排列3/5
    @Bind(R.id.text_lottery_klc)
    TextView textLotteryKlc;// 快乐彩
    @Bind(R.id.text_lottery_r9)
    TextView textLottery9c;// 任选9
    @Bind(R.id.text_lottery_14c)
    TextView textLottery14c;// 任选14场
    @Bind(R.id.text_lottery_bj)
    TextView textLotteryBj;// 北单
    @Bind(R.id.user_photo)
    RoundImage roundImage;// 用户头像
    @Bind(R.id.llSearch)
    LinearLayout llSearch;// 焦点搜索栏
    @Bind(R.id.fake_status_bar)
    LinearLayout top_bar;// 顶部状态栏背景
    @Bind(R.id.scrollView)
    VerticalScrollView scrollView;//动态视图滚动监听
    /**
     * onClick moves this between 0, 1 and 2. GetLots and GetAppGpLotIds read it when they finish
     * to decide which issue list to hand the adapter again.
     */
    private int lotteryState = 0; // 0:收起,1:快三,2:11选5
    /**
     * Static, so it outlives a single fragment instance. onCreateView and GetImageNews replace the
     * reference rather than editing the list, so clear() only empties the list object that was
     * there before.
     */
    public static List<ImageInfo> imageInfos = new ArrayList<>();// 轮播展示的图片
    /**
     * Same lifecycle as imageInfos: loaded from the database in onCreateView, replaced by GetLots,
     * and written back by saveData type "1".
     */
    public static List<Lots> lotsList = new ArrayList<>();// 彩种是否可购买
    /**
     * Filled from the database in onCreateView and replaced as a pair by GetAppGpLotIds. setData
     * receives these list objects directly.
     */
    private static List<LotteryGpInSale> k3Sales = new ArrayList<>(), syx5Sales = new ArrayList<>();// 快三和11选5开售的期号列表
    private LotteryInSaleAdapter lotteryInSaleAdapter; //彩种开售列表
    private ImageInfoDao imageInfoDao;//banner首页轮播图数据库操作类
    private LotsDao lotsDao;//彩种是否可购买数据库操作类
    private LotteryInSaleDao lotteryInSaleDao;//正在开售彩种数据库操作类

    /**
     * Thirteen cases first call AppVersionBean.isStartNewsMain with an id and return at once when
     * it is true, so nothing opens. live, search, user photo, skill, chart and recommend skip that
     * check. The k3 and 11x5 cases open no screen and only change lotteryState.
     */
    @OnClick({R.id.lottery1_ssq, R.id.lottery_fc3d, R.id.lottery1_dlt, R.id.lottery1_pl3, R.id.lottery1_klc,
            R.id.lottery1_r9, R.id.lottery1_14c, R.id.lottery1_bj, R.id.llSearch, R.id.user_photo,
            R.id.lottery1_basketball, R.id.lottery1_football, R.id.lottery1_k3, R.id.lottery1_syx5,
            R.id.layout_chart, R.id.layout_recommend, R.id.lottery1_co_buy, R.id.lottery1_live, R.id.layout_skill,
            R.id.layout_talk})
    public void onClick(View v) { // 大图切换控件之下的彩种跳转
        Intent intent;
        switch (v.getId()) {
            case R.id.lottery1_football: // 足彩
                if (AppVersionBean.isStartNewsMain(getActivity(), 72))
                    return;
                intent = new Intent(getActivity(), Lottery_FootBall.class);
                startActivity(intent);
                break;
            case R.id.lottery1_basketball:// 篮彩
                if (AppVersionBean.isStartNewsMain(getActivity(), 73))
                    return;
                intent = new Intent(getActivity(), Lottery_BasketBall.class);
                startActivity(intent);
                break;
            case R.id.lottery1_ssq: // 双色球
                if (AppVersionBean.isStartNewsMain(getActivity(), 5))
                    return;
                intent = new Intent(getActivity(), Lottery_Ssq.class);
                startActivity(intent);
                break;
            case R.id.lottery_fc3d: // 福彩3D
                if (AppVersionBean.isStartNewsMain(getActivity(), 6))
                    return;
                // fc3d and pl3 share Lottery_Fc3d_Pl3. The LOTTERY_ID and LOTTERY_NAME extras tell
                // that screen which one to show.
                intent = new Intent(getActivity(), Lottery_Fc3d_Pl3.class);
                intent.putExtra(LotStr.LOTTERY_ID, 6);
                intent.putExtra(LotStr.LOTTERY_NAME, getString(R.string.lottery_fc3d));
                startActivity(intent);
                break;
            case R.id.lottery1_k3: // 快3
                if (AppVersionBean.isStartNewsMain(getActivity(), 84))
                    return;
                // State table for the k3 tile. From 0, it fetches issues, shows any cached k3 list
                // and opens the grid. From 2 (grid open on 11x5), it only swaps the data. From 1,
                // it hides the grid and returns to 0. For example, tapping k3, then 11x5, then
                // 11x5 moves the state 0→1→2→0 and leaves the grid hidden.
                if (lotteryState == 0 || lotteryState == 2) {
                    if (lotteryState == 0) {
                        // A fetch starts only when the grid was closed. When it finishes,
                        // onPostExecute picks the list by lotteryState at that moment, which the
                        // line below has already set to 1.
                        new GetAppGpLotIds().executeOnExecutor(Executors.newCachedThreadPool(), new String[]{""});
                        // Skipped when empty, so an empty cache does not overwrite what the
                        // adapter holds. The fetch result fills the grid later.
                        if (k3Sales.size() != 0)
                            lotteryInSaleAdapter.setData(k3Sales);
                        llLotteryLayout.setVisibility(View.VISIBLE);
                    } else {
                        lotteryInSaleAdapter.setData(k3Sales);
                    }
                    lotteryState = 1;
                    layout_k3.setSelected(true);
                } else {
                    llLotteryLayout.setVisibility(View.GONE);
                    lotteryState = 0;
                    layout_k3.setSelected(false);
                }
                // Runs in both branches, so the 11x5 tile is never left selected together with k3.
                layout_11x5.setSelected(false);
                break;
            case R.id.lottery1_syx5: // 11选5
                if (AppVersionBean.isStartNewsMain(getActivity(), 78))
                    return;
                // Cleared first here, while the k3 case clears 11x5 at its end. Either way, at
                // most one of the two tiles is selected.
                layout_k3.setSelected(false);
                if (lotteryState == 0 || lotteryState == 1) {
                    if (lotteryState == 0) {
                        new GetAppGpLotIds().executeOnExecutor(Executors.newCachedThreadPool(), new String[]{""});
                        if (syx5Sales.size() != 0)
                            lotteryInSaleAdapter.setData(syx5Sales);
                        llLotteryLayout.setVisibility(View.VISIBLE);
                    } else {
                        lotteryInSaleAdapter.setData(syx5Sales);
                    }
                    lotteryState = 2;
                    layout_11x5.setSelected(true);
                } else {
                    llLotteryLayout.setVisibility(View.GONE);
                    lotteryState = 0;
                    layout_11x5.setSelected(false);
                }
                break;
            case R.id.lottery1_co_buy: // 合买
                if (AppVersionBean.isStartNewsMain(getActivity(), 0))
                    return;
                intent = new Intent(getActivity(), CopyList.class);
                startActivity(intent);
                break;
            case R.id.lottery1_live: // 赛事
                intent = new Intent(getActivity(), LiveScore.class);
                startActivity(intent);
                break;
            case R.id.lottery1_dlt: // 大乐透
                if (AppVersionBean.isStartNewsMain(getActivity(), 39))
                    return;
                intent = new Intent(getActivity(), Lottery_Dlt.class);
                startActivity(intent);
                break;
            case R.id.lottery1_pl3: // 排列
                if (AppVersionBean.isStartNewsMain(getActivity(), 63))
                    return;
                intent = new Intent(getActivity(), Lottery_Fc3d_Pl3.class);
                intent.putExtra(LotStr.LOTTERY_ID, 63);
                intent.putExtra(LotStr.LOTTERY_NAME, getString(R.string.lottery_pl3));
                startActivity(intent);
                break;
            case R.id.lottery1_klc: // 快乐彩
                if (AppVersionBean.isStartNewsMain(getActivity(), 88))
                    return;
                intent = new Intent(getActivity(), Lottery_12x5.class);
                intent.putExtra(LotStr.LOTTERY_ID, 88);
                intent.putExtra(LotStr.LOTTERY_NAME, getString(R.string.lottery_klc));
                intent.putExtra(LotStr.LOTTERY_TYPE, "kl12zj");
                startActivity(intent);
                break;
            case R.id.lottery1_bj: // 竞彩（北京单场）
                if (AppVersionBean.isStartNewsMain(getActivity(), 45))
                    return;
                intent = new Intent(getActivity(), Lottery_Bj.class);
                startActivity(intent);
                break;
            case R.id.lottery1_r9: // 任选9
                if (AppVersionBean.isStartNewsMain(getActivity(), 75))
                    return;
                intent = new Intent(getActivity(), Lottery_9C.class);
                startActivity(intent);
                break;
            case R.id.lottery1_14c: // 任选14
                if (AppVersionBean.isStartNewsMain(getActivity(), 74))
                    return;
                intent = new Intent(getActivity(), Lottery_14C.class);
                startActivity(intent);
                break;
            case R.id.llSearch: // 搜索
                intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.user_photo: // 用户头像--登录
                // Only a logged-out user is sent to Login. For a logged-in user the tap does
                // nothing.
                if (!UserInfo.isLogin()) {
                    intent = new Intent(getActivity(), Login.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_skill: // 技巧
                intent = new Intent(getActivity(), LotteryBook.class);
                startActivity(intent);
                break;
            case R.id.layout_chart: // 开奖走势
                intent = new Intent(getActivity(), ChartMainList.class);
                startActivity(intent);
                break;
            case R.id.layout_recommend: // 专家推荐
                intent = new Intent(getActivity(), ExpertsRecommendActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters. Views must be bound before cached data is pushed into them, and the adapter
     * must exist before any click or fetch callback calls setData on it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout parameters are generated from container for the
        // root view.
        View view = View.inflate(getActivity(), R.layout.activity_home, null);
        ButterKnife.bind(this, view);
        imageInfoDao = new ImageInfoDao(getActivity());
        lotsDao = new LotsDao(getActivity());
        lotteryInSaleDao = new LotteryInSaleDao(getActivity());
        lotteryInSaleAdapter = new LotteryInSaleAdapter(getActivity());
        lotteryGridView.setAdapter(lotteryInSaleAdapter);

        // initBanner runs before the cache is read, so its count uses whatever imageInfos held
        // from an earlier instance, or 1 when empty. The check below repositions the banner once
        // the cached images are loaded.
        initBanner();// 显示首页轮播图片
        // 从数据库获取并显示imageViews
        imageInfos.clear();
        // The field is replaced by the DAO's list. GetImageNews later replaces it with the
        // server's list.
        imageInfos = imageInfoDao.queryAll();// 显示banner首页轮播图
        // With N cached images, the side buffer becomes N and the start position 2N. For example,
        // 3 images start at position 6. With none, the position set by initBanner stays.
        if (imageInfos.size() > 0) {
            viewFlow.setmSideBuffer(imageInfos.size());
            viewFlow.setSelection(imageInfos.size() * 2); // 初始点在中间
        }

        // 从数据库获取并显示显示彩种是否可购买
        lotsList.clear();
        // Replaced by the DAO's list. GetLots later replaces it with the server's entries.
        lotsList = lotsDao.queryAll();
        // Only lots marked not on sale change a label. An empty cache leaves every tile as the
        // layout draws it.
        if (lotsList.size() > 0) {
            updateLotteryStates();
        }

        // 从数据库获取并显示显示正在开售的彩种
        k3Sales.clear();
        // Both issue lists are rebuilt from one table, split by the type tag that GetAppGpLotIds
        // stored. A row with any other type is dropped.
        syx5Sales.clear();
        List<LotteryGpInSale> list = lotteryInSaleDao.queryAll();
        for (LotteryGpInSale sale : list) {
            if ("K3".equals(sale.getType())) {
                k3Sales.add(sale);
            } else if ("Syx5".equals(sale.getType())) {
                syx5Sales.add(sale);
            }
        }

        // Each request gets its own new cached thread pool, so the two run in parallel instead of
        // queuing on AsyncTask's serial executor. The cached data shown above stays until they
        // finish.
        new GetImageNews().executeOnExecutor(Executors.newCachedThreadPool(), new String[]{""});
        new GetLots().executeOnExecutor(Executors.newCachedThreadPool(), new String[]{""});
        // Uses the default serial execute. It only delays and then reloads the avatar.
        new RefreshState().execute(new String[0]);

        // Both backgrounds start fully transparent, and MScrollListener raises their alpha with
        // scrolling. These views need a non-null background or this line throws.
        llSearch.getBackground().setAlpha(0);
        top_bar.getBackground().setAlpha(0);
        scrollView.setScrollViewListener(new MScrollListener());
        return view;
    }

    /**
     * count falls back to 1, so an empty list still gives a start position of 1000 instead of 0.
     * For example, 4 images start at 4000.
     */
    private void initBanner() { // 初始化轮播广告
        int count = imageInfos.size() == 0 ? 1 : imageInfos.size(); // 默认显示1张
        BannerAdapter imageAdapters = new BannerAdapter(getActivity());
        viewFlow.setAdapter(imageAdapters);
        viewFlow.setFlowIndicator(viewFlowIndicator);
        viewFlow.setTimeSpan(4500L);
        viewFlow.setSelection(count * 1000); // 初始点在中间
        viewFlow.startAutoFlow();
    }

    /**
     * Only entries whose isInSale is false reach setLotteryStateView, so from here it is always
     * called with false.
     */
    private void updateLotteryStates() { // 更新彩种不可购买标识
        for (int i = 0; i < lotsList.size(); i++) {
            Lots lots = lotsList.get(i);
            // 彩种是否可购买状态
            if (!lots.isInSale()) {
                setLotteryStateView(lots.getId(), lots.isInSale());
            }
        }
    }

    /**
     * Maps a lot id to its label view. Ids without a case, such as 84 and 78 used by the k3 and
     * 11x5 tiles, are ignored.
     */
    private void setLotteryStateView(int id, boolean isInSale) {
        switch (id) {
            case 5: // 双色球
                TextViewUtil.setSaleState(getActivity(), textLotterySsq, 5, isInSale);
                break;
            case 6:
                TextViewUtil.setSaleState(getActivity(), textLotteryFc3d, 6, isInSale);
                break;
            case 39:
                TextViewUtil.setSaleState(getActivity(), textLotteryDlt, 39, isInSale);
                break;
            case 63:
                TextViewUtil.setSaleState(getActivity(), textLotteryPl3, 111, isInSale);
                break;
            case 88:
                TextViewUtil.setSaleState(getActivity(), textLotteryKlc, 88, isInSale);
                break;
            case 45: // 北京单场
                TextViewUtil.setSaleState(getActivity(), textLotteryBj, 45, isInSale);
                break;
            case 72:
                TextViewUtil.setSaleState(getActivity(), textLotteryFootBall, 72, isInSale);
                break;
            case 73:
                TextViewUtil.setSaleState(getActivity(), textLotteryBasketBall, 73, isInSale);
                break;
            case 75: // 任选9
                TextViewUtil.setSaleState(getActivity(), textLottery9c, 75, isInSale);
                break;
            case 74: // 任选14
                TextViewUtil.setSaleState(getActivity(), textLottery14c, 74, isInSale);
                break;
            default:
                break;
        }
    }

    /**
     * y is how far the banner's top has scrolled above the screen, plus 23 dp; y2 is a 40 dp dead
     * zone. With a 200 dp banner at density 1, maxValue is 160. y ≤ 40 keeps alpha 0, y = 80 gives
     * 80/160×255 = 127, and y ≥ 160 gives 255.
     */
    class MScrollListener implements VerticalScrollView.ScrollViewListener {
        @Override
        public void onScrollChanged() {
            int[] location = new int[2];
            viewFlow.getLocationOnScreen(location);
            int y = -location[1] + (int) Utils.dip2px(getActivity(), 23.0f);
            int y2 = (int) Utils.dip2px(getActivity(), 40.0f);
            int maxValue = viewFlow.getHeight() - y2;

            // A banner no taller than 40 dp makes maxValue zero or negative and leaves the alpha
            // unchanged. This also keeps the division below from using such a divisor.
            if (viewFlow != null && maxValue > 0) {
                if (y <= y2) {
                    llSearch.getBackground().setAlpha(0);
                    top_bar.getBackground().setAlpha(0);
                } else if (y < maxValue) {
                    int alpha = (int) ((float) y / maxValue * 255.0f);
                    llSearch.getBackground().setAlpha(alpha);
                    top_bar.getBackground().setAlpha(alpha);
                } else {
                    llSearch.getBackground().setAlpha(255);
                    top_bar.getBackground().setAlpha(255);
                }
            }
        }
    }

    /**
     * Reloads the avatar on every resume, so a login or logout done on another screen shows when
     * the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserPhoto();
    }

    /**
     * Logged-in users get their remote photo from the stored user info; anyone else gets the
     * default image. Every caller (onResume, onHiddenChanged, RefreshState.onPostExecute) runs on
     * the main thread.
     */
    private void refreshUserPhoto() {
        if (UserInfo.isLogin())
            ImageLoadUtils.loadUserPhoto(getActivity(), roundImage, SoftApplication.userInfo.FaceImageCode, SoftApplication.userInfo.Code);
        else
            roundImage.setImageResource(R.mipmap.user_un_login);
    }

    /**
     * Showing a hidden fragment does not call onResume, so the avatar is also refreshed when this
     * fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUserPhoto();
        }
    }

    // 将网络的数据同步到本地,保持服务器端与本地数据一致
    private void saveData(String type, String responseSign) {
        // Runs on a SaveData2Db worker and reads the static lists that onPostExecute has just
        // replaced. Types "0" and "1" rewrite their table only when the response sign differs from
        // the one in preferences. Type "2" has no such check and always replaces its table.
        switch (type) {
            case "0":// 轮播图
                // The new sign is stored only once its rows are written, so an unchanged sign
                // skips the rewrite.
                if (!PreferencesUtil.getString(getActivity(), ImageInfo.class.getName()).
                        equals(responseSign)) {
                    // Delete comes before insert, so the table ends up holding exactly the latest
                    // list with no rows left from the previous one.
                    imageInfoDao.deleteAll();
                    imageInfoDao.insertAll(imageInfos);
                    PreferencesUtil.putString(getActivity(), ImageInfo.class.getName(), responseSign);
                }
                break;
            case "1":// 彩种是否可购买
                if (!PreferencesUtil.getString(getActivity(), Lots.class.getName()).
                        equals(responseSign)) {
                    lotsDao.deleteAll();
                    lotsDao.insertAll(lotsList);
                    PreferencesUtil.putString(getActivity(), Lots.class.getName(), responseSign);
                }
                break;
            case "2":// 正在开售彩种
                // 删除表中的全部数据
                lotteryInSaleDao.deleteAll();
                // Both lists go into one table. The type tags set in GetAppGpLotIds let
                // onCreateView split them again.
                lotteryInSaleDao.insertAll(k3Sales);
                lotteryInSaleDao.insertAll(syx5Sales);
                break;
            default:
                break;
        }
    }

    /************************异步请求
     ************************
     ************************
     */
    // 获取网络首页显示轮播广告图片到数据库
    class GetImageNews extends AsyncTask {
        /**
         * Set only when the call succeeds. It is handed to saveData so the table and the stored
         * sign change together.
         */
        String responseSign = "";
        // Filled in the background; only onPostExecute hands it to the list the banner reads.
        List<ImageInfo> fetched = new ArrayList<>();

        /**
         * Succeeds only when the call returns non-null, UsePool is false and Error is empty. Each
         * array element is then parsed as an ImageInfo. Any exception, including a Result that is
         * not a JSON array, ends in the catch and returns 10002, and a partly filled list is then
         * never used.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            AppCall ac;
            try {
                ac = News.getImageNews();
                if (ac != null && !ac.UsePool) {
                    if ("".equals(ac.Error)) {
                        responseSign = ac.ResponseSign;

                        Object result = ac.Result;
                        Gson gson = new Gson();
                        // Result is a plain Object, so it is serialized back to JSON text that
                        // org.json can index element by element.
                        String jsonString = gson.toJson(result);
                        JSONArray jsonArray = new JSONArray(jsonString);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ImageInfo imageInfo = gson.fromJson(jsonArray.getString(i), ImageInfo.class);
                            fetched.add(imageInfo);
                        }
                        return 10000;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 10002;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The cast unboxes the Integer returned above. On 10002, the banner and the database
            // keep the cached images.
            if ((int) o == 10000) {
                imageInfos = fetched;
                // Same positioning as onCreateView: N images give side buffer N and a start
                // position of 2N.
                viewFlow.setmSideBuffer(imageInfos.size());
                viewFlow.setSelection(imageInfos.size() * 2);
                // The save starts after the swap, so saveData reads the new list rather than the
                // cached one.
                new SaveData2Db().executeOnExecutor(Executors.newCachedThreadPool(),
                        new String[]{"0", responseSign});
            }
        }
    }

    // 获取允许购买的彩种显示
    class GetLots extends AsyncTask {
        String responseSign = "";
        List<Lots> fetched = new ArrayList<>();

        /**
         * Same success test and parsing as GetImageNews, producing Lots entries in its own list.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            AppCall ac;
            try {
                ac = Lottery.getLots();
                if (ac != null && !ac.UsePool) {
                    if ("".equals(ac.Error)) {
                        responseSign = ac.ResponseSign;

                        Object result = ac.Result;
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(result);
                        JSONArray jsonArray = new JSONArray(jsonString);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Lots lots = gson.fromJson(jsonArray.getString(i), Lots.class);
                            fetched.add(lots);
                        }
                        return 10000;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 10002;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if ((int) o == 10000) {
                lotsList = fetched;
                // Hands the adapter the currently open issue list again. It uses the static issue
                // lists, not the lots just fetched.
                if (lotteryState == 1) {
                    lotteryInSaleAdapter.setData(k3Sales);
                } else if (lotteryState == 2) {
                    lotteryInSaleAdapter.setData(syx5Sales);
                }
                // Must run here on the main thread, because it changes TextViews.
                updateLotteryStates();// 彩种是否可购买状态--视图层
                new SaveData2Db().executeOnExecutor(Executors.newCachedThreadPool(),
                        new String[]{"1", responseSign});
            }
        }
    }

    // 获取正在开售彩种的期号
    class GetAppGpLotIds extends AsyncTask {
        String responseSign = "";
        List<LotteryGpInSale> k3Fetched = new ArrayList<>(), syx5Fetched = new ArrayList<>();

        /**
         * Unlike the other two requests, this one does not check UsePool, and it has no database
         * sign comparison later in saveData.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            AppCall ac;
            try {
                ac = Lottery.getGpLotIds();
                if (ac != null) {
                    if ("".equals(ac.Error)) {
                        responseSign = ac.ResponseSign;
                        // The sign is stored before parsing, so it stays stored even if parsing
                        // then fails and the task returns 10002.
                        PreferencesUtil.putString(getActivity(), LotteryGpInSale.class.getName(), responseSign);

                        Object result = ac.Result;
                        // Result is read through toString as a JSON object holding K3 and Syx5
                        // arrays. A missing key throws, and the whole fetch returns 10002.
                        JSONObject jsonObject = new JSONObject(result.toString());
                        JSONArray jsonArray0 = jsonObject.getJSONArray("K3");// 快三
                        JSONArray jsonArray1 = jsonObject.getJSONArray("Syx5");// 11选5
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            LotteryGpInSale inSale = new Gson().fromJson(jsonArray1.getString(i), LotteryGpInSale.class);
                            // This tag is what lets saveData's single table keep the 11x5 rows
                            // apart from the k3 rows.
                            inSale.setType("Syx5");
                            syx5Fetched.add(inSale);
                        }
                        for (int i = 0; i < jsonArray0.length(); i++) {
                            LotteryGpInSale inSale = new Gson().fromJson(jsonArray0.getString(i), LotteryGpInSale.class);
                            inSale.setType("K3");
                            k3Fetched.add(inSale);
                        }
                        return 10000;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 10002;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if ((int) o == 10000) {
                // Replacing the static references means the adapter must be given the new lists.
                // The branch below does that for an open grid; with the grid closed, the next tile
                // tap supplies them.
                k3Sales = k3Fetched;
                syx5Sales = syx5Fetched;
                new SaveData2Db().executeOnExecutor(Executors.newCachedThreadPool(),
                        new String[]{"2", responseSign});
                if (lotteryState == 1) {
                    lotteryInSaleAdapter.setData(k3Sales);
                } else if (lotteryState == 2) {
                    lotteryInSaleAdapter.setData(syx5Sales);
                }
            }
        }
    }

    /**
     * params[0] is the saveData type and params[1] the response sign. The cast to String[] holds
     * because every caller passes a String array. Exceptions are printed, and the result is always
     * 0.
     */
    class SaveData2Db extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            try {
                saveData(((String[]) params)[0], ((String[]) params)[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Gives a second, delayed avatar refresh after the one in onResume.
     */
    class RefreshState extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            try {
                // Sleeps 1.8 seconds on the worker thread, keeping the main thread free. An
                // interruption only cuts the wait short.
                Thread.sleep(1800L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            refreshUserPhoto();
        }
    }
}
