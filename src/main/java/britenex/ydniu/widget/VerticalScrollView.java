package britenex.ydniu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener of every scroll change.
 */
public class VerticalScrollView extends ScrollView {
    public interface ScrollViewListener {
        void onScrollChanged();
    }

    private ScrollViewListener scrollViewListener;

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the new scroll position is in place when the listener reads it.
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scroll changes are ignored.
        if (scrollViewListener != null)
            scrollViewListener.onScrollChanged();
    }
}
