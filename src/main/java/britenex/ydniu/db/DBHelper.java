package britenex.ydniu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: one table for each cached backend list.
 */
public class DBHelper extends SQLiteOpenHelper {
    public DBHelper(Context context) {
        // Version 1 of the file ydniu.db. Raising the version runs onUpgrade instead of onCreate.
        super(context, "ydniu.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: the Daos read columns by index, e.g. Lots column 0 is Id.
        db.execSQL("CREATE TABLE ImageInfo (ImageUrl TEXT)");
        db.execSQL("CREATE TABLE Lots (Id INTEGER, IsInSale INTEGER)");
        db.execSQL("CREATE TABLE LotteryGpInSale (LotteryName TEXT, IsuseName TEXT, Type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
