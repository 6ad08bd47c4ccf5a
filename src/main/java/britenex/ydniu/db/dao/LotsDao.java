package britenex.ydniu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import britenex.ydniu.entity.Lots;

public class LotsDao extends BaseDao<Lots> {
    public LotsDao(Context context) {
        super(context, "Lots");
    }

    @Override
    Lots read(Cursor cursor) {
        Lots lots = new Lots();
        lots.Id = cursor.getInt(0);
        // SQLite has no boolean type. The value is stored as 1 or 0, and any nonzero reads as
        // true.
        lots.IsInSale = cursor.getInt(1) != 0;
        return lots;
    }

    @Override
    ContentValues values(Lots item) {
        ContentValues values = new ContentValues();
        values.put("Id", item.Id);
        values.put("IsInSale", item.IsInSale);
        return values;
    }
}
