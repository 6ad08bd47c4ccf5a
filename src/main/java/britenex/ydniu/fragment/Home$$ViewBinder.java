/*
 * Connects a Home fragment to the views of its inflated layout. bind looks up each required id in
 * source through the finder, casts the view to the declared widget type and stores it in the
 * matching field of target. For ids that have a click handler, it also installs a debouncing
 * listener that forwards to target.onClick. unbind nulls each field that bind set but leaves the
 * listeners on the views. bind must run before any of those fields are read, and the ids here have
 * to match the @Bind and @OnClick ids declared on Home.
 */
package britenex.ydniu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import britenex.ydniu.R;
import britenex.ydniu.widget.CircleFlowIndicator;
import britenex.ydniu.widget.NoScrollGridView;
import britenex.ydniu.widget.RoundImage;
import britenex.ydniu.widget.VerticalScrollView;
import britenex.ydniu.widget.ViewFlow;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed by T so one binder serves Home and any subclass. Every field it writes is package-visible
 * in Home, which is why the binder sits in the same package.
 */
public class Home$$ViewBinder<T extends Home> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws instead of returning null when an id is absent from source. The
     * description string passed with each id names the field or method in that error message.
     * castView then fails with a similar message if the view is not of the field's type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each step overwrites it, so a listener always
        // lands on the view found by the lookup just before it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.viewFlow, "field 'viewFlow'");
        target.viewFlow = (ViewFlow) finder.castView(view, R.id.viewFlow, "field 'viewFlow'");
        view = (View) finder.findRequiredView(source, R.id.viewFlow_indicator, "field 'viewFlowIndicator'");
        target.viewFlowIndicator = (CircleFlowIndicator) finder.castView(view, R.id.viewFlow_indicator, "field 'viewFlowIndicator'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_footBall, "field 'textLotteryFootBall'");
        target.textLotteryFootBall = (TextView) finder.castView(view, R.id.text_lottery_footBall, "field 'textLotteryFootBall'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_basketBall, "field 'textLotteryBasketBall'");
        target.textLotteryBasketBall = (TextView) finder.castView(view, R.id.text_lottery_basketBall, "field 'textLotteryBasketBall'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_ssq, "field 'textLotterySsq'");
        target.textLotterySsq = (TextView) finder.castView(view, R.id.text_lottery_ssq, "field 'textLotterySsq'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_fc3d, "field 'textLotteryFc3d'");
        target.textLotteryFc3d = (TextView) finder.castView(view, R.id.text_lottery_fc3d, "field 'textLotteryFc3d'");
        // The grid and its container llLotteryLayout are the inline issue list that the k3 and
        // 11x5 tiles open and close in Home.onClick.
        view = (View) finder.findRequiredView(source, R.id.lotteryGridView, "field 'lotteryGridView'");
        target.lotteryGridView = (NoScrollGridView) finder.castView(view, R.id.lotteryGridView, "field 'lotteryGridView'");
        view = (View) finder.findRequiredView(source, R.id.lottery_layout, "field 'llLotteryLayout'");
        target.llLotteryLayout = (LinearLayout) finder.castView(view, R.id.lottery_layout, "field 'llLotteryLayout'");
        // This id is both stored in a field and given a listener, so its description names both.
        // The listener is set on the found view, which is the same object the cast field now
        // refers to.
        view = (View) finder.findRequiredView(source, R.id.lottery1_syx5, "field 'layout_11x5' and method 'onClick'");
        target.layout_11x5 = (RelativeLayout) finder.castView(view, R.id.lottery1_syx5, "field 'layout_11x5'");
        // DebouncingOnClickListener ignores further clicks, across all listeners of this kind,
        // until a runnable it posts re-enables them. A quick double tap therefore opens a screen
        // once, and doClick receives only the accepted click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // target is final so the anonymous listener can capture it. Every listener
                // forwards to the same onClick, which tells the views apart by getId.
                target.onClick(v);
            }
        });
        // Same pattern as the 11x5 tile: a field for selection state plus a click listener.
        view = (View) finder.findRequiredView(source, R.id.lottery1_k3, "field 'layout_k3' and method 'onClick'");
        target.layout_k3 = (RelativeLayout) finder.castView(view, R.id.lottery1_k3, "field 'layout_k3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_lottery_dlt, "field 'textLotteryDlt'");
        target.textLotteryDlt = (TextView) finder.castView(view, R.id.text_lottery_dlt, "field 'textLotteryDlt'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_pl3, "field 'textLotteryPl3'");
        target.textLotteryPl3 = (TextView) finder.castView(view, R.id.text_lottery_pl3, "field 'textLotteryPl3'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_klc, "field 'textLotteryKlc'");
        target.textLotteryKlc = (TextView) finder.castView(view, R.id.text_lottery_klc, "field 'textLotteryKlc'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_r9, "field 'textLottery9c'");
        target.textLottery9c = (TextView) finder.castView(view, R.id.text_lottery_r9, "field 'textLottery9c'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_14c, "field 'textLottery14c'");
        target.textLottery14c = (TextView) finder.castView(view, R.id.text_lottery_14c, "field 'textLottery14c'");
        view = (View) finder.findRequiredView(source, R.id.text_lottery_bj, "field 'textLotteryBj'");
        target.textLotteryBj = (TextView) finder.castView(view, R.id.text_lottery_bj, "field 'textLotteryBj'");
        // The avatar is both a field, so refreshUserPhoto can set its image, and a click target
        // that leads to login.
        view = (View) finder.findRequiredView(source, R.id.user_photo, "field 'roundImage' and method 'onClick'");
        target.roundImage = (RoundImage) finder.castView(view, R.id.user_photo, "field 'roundImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
        target.llSearch = (LinearLayout) finder.castView(view, R.id.llSearch, "field 'llSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The fake_status_bar id is stored in the field named top_bar. The id and field name
        // differ, so search by id when changing the layout.
        view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'top_bar'");
        target.top_bar = (LinearLayout) finder.castView(view, R.id.fake_status_bar, "field 'top_bar'");
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (VerticalScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // From here on the ids have a click method but no field. The cast step is skipped and the
        // view is used only to attach the listener.
        view = (View) finder.findRequiredView(source, R.id.layout_talk, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_recommend, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_chart, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_skill, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_football, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_basketball, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_live, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_ssq, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_dlt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery_fc3d, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_klc, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_bj, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_14c, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lottery1_r9, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Together with the next block, this completes twenty ids with listeners, the same twenty
        // listed in Home's @OnClick annotation.
        view = (View) finder.findRequiredView(source, R.id.lottery1_co_buy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last lookup. Any id added to the @OnClick list on Home needs a matching block here,
        // or its clicks never reach onClick.
        view = (View) finder.findRequiredView(source, R.id.lottery1_pl3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls the twenty fields that bind filled, in the same order, so the fragment no longer keeps
     * the old view tree reachable. After this call each field reads null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.viewFlow = null;
        target.viewFlowIndicator = null;
        target.textLotteryFootBall = null;
        target.textLotteryBasketBall = null;
        target.textLotterySsq = null;
        target.textLotteryFc3d = null;
        target.lotteryGridView = null;
        target.llLotteryLayout = null;
        target.layout_11x5 = null;
        target.layout_k3 = null;
        target.textLotteryDlt = null;
        target.textLotteryPl3 = null;
        target.textLotteryKlc = null;
        target.textLottery9c = null;
        target.textLottery14c = null;
        target.textLotteryBj = null;
        target.roundImage = null;
        target.llSearch = null;
        target.top_bar = null;
        target.scrollView = null;
    }
}
