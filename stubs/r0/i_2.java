// Stands for androidx.sqlite.db.SupportSQLiteStatement (sqlite AAR): a compiled statement. No member of it
// is called here; r0.SupportSQLiteDatabase compiles it on the framework's android.database.sqlite.
package r0;

public interface i_2 {
}
