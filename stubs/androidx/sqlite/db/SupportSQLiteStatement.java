// Stands for androidx.sqlite.db.SupportSQLiteStatement (sqlite AAR): a compiled statement. No member of it
// is called here; SupportSQLiteDatabase compiles it on the framework's android.database.sqlite.
package androidx.sqlite.db;

/**
 * Declares no methods, unlike androidx's execute and bind calls.
 */
public interface SupportSQLiteStatement {
}
