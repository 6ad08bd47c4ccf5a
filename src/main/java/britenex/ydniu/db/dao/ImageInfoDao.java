package britenex.ydniu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import britenex.ydniu.entity.ImageInfo;

public class ImageInfoDao extends BaseDao<ImageInfo> {
    public ImageInfoDao(Context context) {
        // The table name must match the one DBHelper creates.
        super(context, "ImageInfo");
    }

    @Override
    ImageInfo read(Cursor cursor) {
        ImageInfo imageInfo = new ImageInfo();
        // Index 0 is ImageUrl, the only column.
        imageInfo.ImageUrl = cursor.getString(0);
        return imageInfo;
    }

    @Override
    ContentValues values(ImageInfo item) {
        ContentValues values = new ContentValues();
        values.put("ImageUrl", item.ImageUrl);
        return values;
    }
}
