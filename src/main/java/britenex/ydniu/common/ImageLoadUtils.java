package britenex.ydniu.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import britenex.ydniu.R;
import britenex.ydniu.http.HttpUtil;

public class ImageLoadUtils {
    public static void loadUserPhoto(Context context, ImageView imageView, String faceImageCode, String code) {
        // The avatar address is server()/face/<code>/<faceImageCode>. The not-signed-in picture
        // shows until the avatar loads.
        loadImage(imageView, HttpUtil.server() + "face/" + code + "/" + faceImageCode, R.mipmap.user_un_login);
    }

    /** Shows the placeholder, then the picture at url once it has been fetched off the main thread. */
    public static void loadImage(final ImageView imageView, final String url, int placeholder) {
        imageView.setImageResource(placeholder);
        // The thread pool lets the banner's pictures load side by side, not one after another.
        new AsyncTask<Object, Object, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Object... params) {
                try (InputStream in = new URL(url).openStream()) {
                    return BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // Any failure in the URL, network or decode leaves the placeholder showing.
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // decodeStream gives null for data that isn't an image.
                if (bitmap != null)
                    imageView.setImageBitmap(bitmap);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
