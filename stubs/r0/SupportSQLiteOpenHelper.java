// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper with its framework implementation (sqlite AAR;
// p = getWritableDatabase); hands on to the framework's android.database.sqlite.SQLiteOpenHelper.
package r0;

import android.database.sqlite.SQLiteOpenHelper;

public class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    public SupportSQLiteOpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SupportSQLiteDatabase p() {
        return new SupportSQLiteDatabase(helper.getWritableDatabase());
    }
}
