package britenex.ydniu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

/**
 * The banner: flips through its adapter's views and keeps its indicator on the real picture
 * shown, position % sideBuffer.
 */
public class ViewFlow extends AdapterViewFlipper {
    private CircleFlowIndicator indicator;
    private int sideBuffer = 1;// 真实图片张数

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeSpan(long timeSpan) {
        // The interval is in milliseconds and is cast to int.
        setFlipInterval((int) timeSpan);
    }

    public void startAutoFlow() {
        startFlipping();
    }

    public void setmSideBuffer(int sideBuffer) {
        // At least 1, so the modulo in updateIndicator never divides by zero.
        this.sideBuffer = Math.max(sideBuffer, 1);
        updateIndicator();
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        updateIndicator();
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        // Every flip, automatic or by hand, passes through here, so the indicator follows each
        // change.
        super.setDisplayedChild(whichChild);
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicator != null)
            indicator.setCurrent(getDisplayedChild() % sideBuffer, sideBuffer);
    }
}
