package britenex.ydniu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import britenex.ydniu.db.DBHelper;

/**
 * Reads and replaces the rows of one table of DBHelper.
 */
abstract class BaseDao<T> {
    private final DBHelper helper;
    private final String table;

    BaseDao(Context context, String table) {
        // Each Dao opens its own helper on the same database file.
        helper = new DBHelper(context);
        this.table = table;
    }

    abstract T read(Cursor cursor);

    abstract ContentValues values(T item);

    /**
     * Returns all rows; an empty table gives an empty list.
     */
    public List<T> queryAll() {
        List<T> list = new ArrayList<>();
        // The cursor is closed even if read throws.
        try (Cursor cursor = helper.getReadableDatabase().query(table, null, null, null, null, null, null)) {
            while (cursor.moveToNext())
                list.add(read(cursor));
        }
        return list;
    }

    public void deleteAll() {
        helper.getWritableDatabase().delete(table, null, null);
    }

    /**
     * Only appends, with each row a separate insert. To replace a list, call deleteAll first.
     */
    public void insertAll(List<T> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (T item : list)
            db.insert(table, null, values(item));
    }
}
