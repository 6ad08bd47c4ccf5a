package britenex.ydniu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import britenex.ydniu.R;
import britenex.ydniu.common.ImageLoadUtils;
import britenex.ydniu.entity.ImageInfo;
import britenex.ydniu.fragment.Home;

/**
 * The banner's pictures, read from Home.imageInfos at each call. It counts without end, so the
 * banner can go on flipping; position % size picks the picture.
 */
public class BannerAdapter extends BaseAdapter {
    private final Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A count so large that the flipper never reaches the end. Half of Integer.MAX_VALUE keeps
        // position arithmetic clear of overflow.
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        List<ImageInfo> imageInfos = Home.imageInfos;
        int size = imageInfos.size();
        // With no pictures yet, show the default. This also keeps position % size from dividing by
        // zero.
        if (size == 0)
            imageView.setImageResource(R.drawable.banner_default);
        else
            ImageLoadUtils.loadImage(imageView, imageInfos.get(position % size).ImageUrl, R.drawable.banner_default);
        return imageView;
    }
}
