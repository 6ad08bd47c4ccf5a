package britenex.ydniu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import britenex.ydniu.entity.LotteryGpInSale;

public class LotteryInSaleDao extends BaseDao<LotteryGpInSale> {
    public LotteryInSaleDao(Context context) {
        super(context, "LotteryGpInSale");
    }

    @Override
    LotteryGpInSale read(Cursor cursor) {
        LotteryGpInSale sale = new LotteryGpInSale();
        sale.LotteryName = cursor.getString(0);
        sale.IsuseName = cursor.getString(1);
        // Type is private, so it goes through the setter. Columns are read in DBHelper's order:
        // name, issue, type.
        sale.setType(cursor.getString(2));
        return sale;
    }

    @Override
    ContentValues values(LotteryGpInSale item) {
        ContentValues values = new ContentValues();
        values.put("LotteryName", item.LotteryName);
        values.put("IsuseName", item.IsuseName);
        values.put("Type", item.getType());
        return values;
    }
}
