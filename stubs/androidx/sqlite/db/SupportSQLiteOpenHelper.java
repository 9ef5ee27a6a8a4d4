// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper with its framework implementation (sqlite AAR);
// hands on to the framework's android.database.sqlite.SQLiteOpenHelper.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteOpenHelper;

public class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    public SupportSQLiteOpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        // Wraps anew per call; androidx reuses one wrapper.
        return new SupportSQLiteDatabase(helper.getWritableDatabase());
    }
}
