// Stands for androidx.work.impl.WorkDatabase, a Room RoomDatabase (work-runtime AAR), as far as
// app.database.SharedStatement uses it. Hands on to a framework android.database.sqlite.SQLiteOpenHelper.
package androidx.work.impl;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Not a RoomDatabase here: it has no DAOs, transactions or close, only the open helper and the
 * thread check.
 */
public abstract class WorkDatabase {
    private final SupportSQLiteOpenHelper openHelper;
    private final boolean allowMainThreadQueries;

    /** allowMainThreadQueries is what Room's builder sets for WorkManager's test database. */
    public WorkDatabase(SQLiteOpenHelper helper, boolean allowMainThreadQueries) {
        this.openHelper = new SupportSQLiteOpenHelper(helper);
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    /** Nothing here starts a suspending transaction, so there is none to be inside of. */
    public void assertNotSuspendingTransaction() {
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }
}
