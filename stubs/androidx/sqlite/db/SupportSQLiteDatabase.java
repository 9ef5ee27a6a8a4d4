// Stands for androidx.sqlite.db.SupportSQLiteDatabase with its framework implementation (sqlite AAR);
// hands on to the framework's android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class SupportSQLiteDatabase {
    private final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new Statement(database.compileStatement(sql));
    }

    /** The framework statement behind a SupportSQLiteStatement. */
    public static final class Statement implements SupportSQLiteStatement {
        public final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }
    }
}
