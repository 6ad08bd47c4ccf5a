package britenex.ydniu.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import britenex.ydniu.entity.LotteryGpInSale;

/**
 * The grid of issues on sale: each cell a lottery's name and its issue.
 */
public class LotteryInSaleAdapter extends BaseAdapter {
    private final Context context;
    private List<LotteryGpInSale> data = new ArrayList<>();

    public LotteryInSaleAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LotteryGpInSale> data) {
        // Copies the list, so later edits to the caller's list don't reach the grid without a
        // notify. A null list throws here.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public LotteryGpInSale getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell may come from another row, so every setting below is applied again.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 16, 0, 16);
        // Two lines: the lottery name, then its issue.
        textView.setText(getItem(position).LotteryName + "\n" + getItem(position).IsuseName);
        return textView;
    }
}
