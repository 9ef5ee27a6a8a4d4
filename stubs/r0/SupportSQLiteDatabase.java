// Stands for androidx.sqlite.db.SupportSQLiteDatabase with its framework implementation (sqlite AAR;
// e = compileStatement); hands on to the framework's android.database.sqlite.SQLiteDatabase.
package r0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class SupportSQLiteDatabase {
    private final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public i_2 e(String sql) {
        return new Statement(database.compileStatement(sql));
    }

    /** The framework statement behind an r0.i_2. */
    public static final class Statement implements i_2 {
        public final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }
    }
}
