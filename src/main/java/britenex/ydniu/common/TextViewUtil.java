package britenex.ydniu.common;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import britenex.ydniu.R;

public class TextViewUtil {
    /**
     * Marks a lottery tile's label as stopped, in grey, or shows its plain name again. The name
     * from the layout is kept in the view's tag the first time.
     */
    public static void setSaleState(Context context, TextView textView, int lotteryId, boolean isInSale) {
        // Only the first call saves the name. Later calls rebuild from the tag, so the stop-sale
        // text is never appended twice.
        if (textView.getTag() == null)
            textView.setTag(textView.getText());
        if (isInSale) {
            textView.setText((CharSequence) textView.getTag());
        } else {
            textView.setText(textView.getTag() + context.getString(R.string.stop_sale));
            textView.setTextColor(Color.GRAY);
        }
    }
}
