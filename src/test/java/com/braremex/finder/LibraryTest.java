/*
 * Calls three app library classes the way their callers do and checks the results against the
 * platform. The measurement futures run against Robolectric's MeasurementManager, and
 * ExecutorWrapper is checked for its choice of thread. SharedStatement is checked for how it lends
 * compiled SQLite statements and for its array and set helpers. SharedStatement is abstract, so
 * statement builds a minimal subclass whose collection view is a fixed key array and whose other
 * members throw. That keeps the tests to lending and toArray.
 */
package com.braremex.finder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.adservices.measurement.MeasurementManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase;
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures;

import app.database.SharedStatement;
import app.measurement2.ExecutorWrapper;
import app.measurement2.MeasurementApi;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The first commit's library leftovers, called as their callers do: measurement futures, executor, shared statement. */
public class LibraryTest extends AppTest {

    /** MeasurementManagerFutures runs MeasurementApi on a coroutine against the platform's MeasurementManager. */
    @Test
    public void measurementFuturesCompleteThroughPlatform() throws Exception {
        // Each wait is bounded at 10 seconds, so a future that never completes fails with
        // TimeoutException instead of hanging.
        MeasurementManagerFutures futures = new MeasurementManagerFutures(new MeasurementApi(app()));
        // No AdServices service is installed, so the platform reports the API as disabled.
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_DISABLED, futures.getMeasurementApiStatusAsync().get(10, TimeUnit.SECONDS));
        // The registrations reach the platform, which fails them for want of the service; the futures end with its error.
        Uri uri = Uri.parse("https://127.0.0.1/attribution");
        assertPlatformError(futures.registerSourceAsync(uri, null));
        assertPlatformError(futures.registerTriggerAsync(uri));
    }

    private static void assertPlatformError(Future<?> future) throws Exception {
        // fail throws AssertionError, not ExecutionException, so a future that succeeds escapes
        // the catch and fails the test.
        try {
            future.get(10, TimeUnit.SECONDS);
            fail("registration should fail without the AdServices service");
        } catch (ExecutionException e) {
            // The platform's failure arrives as the ExecutionException's cause; both its type and
            // its message are pinned.
            assertTrue(e.getCause() instanceof IllegalStateException);
            assertEquals("Unable to find the service", e.getCause().getMessage());
        }
    }

    @Test
    public void executorWrapperPicksThreadByVariant() throws Exception {
        Thread[] ran = new Thread[2];
        // Variant 0 is expected to run the task inline, so ran[0] is set before execute returns.
        new ExecutorWrapper(0).execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        // The latch waits for the other thread and also makes its write to ran[1] visible here;
        // without it the read could see null.
        CountDownLatch done = new CountDownLatch(1);
        new ExecutorWrapper(-1).execute(() -> {
            ran[1] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Variant -1 must hand the task to a different thread.
        assertNotSame(Thread.currentThread(), ran[1]);
    }

    /** A SharedStatement over a real SQLite table; the collection half reads keys. */
    private static SharedStatement statement(SQLiteOpenHelper helper, String... keys) {
        // The collection test passes a null helper, so it must never acquire a statement.
        return new SharedStatement(new WorkDatabase(helper, true) {}) {
            @Override public String createQuery() { return "INSERT INTO work(id) VALUES (?)"; }
            @Override public int size() { return keys.length; }
            // Appends the offset to the key, e.g. key "a" with idOffset 1 gives "a1".
            @Override public Object valueAt(int index, int idOffset) { return keys[index] + idOffset; }
            // These members throw, so any helper that touched them would fail the test at once.
            @Override public Map map() { throw new UnsupportedOperationException(); }
            @Override public int indexOf(Object key) { throw new UnsupportedOperationException(); }
            @Override public int lastIndexOf(Object key) { throw new UnsupportedOperationException(); }
            @Override public void put(Object key, Object value) { throw new UnsupportedOperationException(); }
            @Override public void removeAt(int position) { throw new UnsupportedOperationException(); }
            @Override public Object setValue(int position, Object value) { throw new UnsupportedOperationException(); }
            @Override public void clear() { throw new UnsupportedOperationException(); }
        };
    }

    @Test
    public void sharedStatementLendsOneCompiledStatementAtATime() {
        // A null name gives an in-memory database, created fresh for this test with one work
        // table.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(app(), null, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { db.execSQL("CREATE TABLE work(id TEXT)"); }
            @Override public void onUpgrade(SQLiteDatabase db, int from, int to) { }
        };
        SharedStatement shared = statement(helper);
        // Both are acquired before either is released, so the second must be a separate statement.
        SupportSQLiteStatement first = shared.acquire();
        SupportSQLiteStatement second = shared.acquire();
        assertNotSame(first, second);
        // Each statement binds one value and inserts one row; two rows show that both were
        // compiled against the same table.
        for (SupportSQLiteStatement statement : List.of(first, second)) {
            ((SupportSQLiteDatabase.Statement) statement).statement.bindString(1, "w");
            ((SupportSQLiteDatabase.Statement) statement).statement.executeInsert();
        }
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "work"));
        // After second is released, acquire must not return first, which is still lent out.
        shared.release(second);
        assertNotSame(first, shared.acquire());
        shared.release(first);
        // Once first is back, acquire lends it again; a further acquire while it is out must yield
        // another statement.
        assertSame(first, shared.acquire());
        assertNotSame(first, shared.acquire());
    }

    @Test
    public void sharedStatementCollectionHelpers() {
        SharedStatement keys = statement(null, "a", "b", "c");
        String[] roomy = {"x", "x", "x", "x", "x"};
        // roomy has five slots for three keys at offset 1, so it is filled in place and returned.
        // The values go in slots 0 to 2, a null in slot 3 marks the end, and slot 4 keeps its "x".
        assertSame(roomy, keys.toArray(roomy, 1));
        assertArrayEquals(new String[] {"a1", "b1", "c1", null, "x"}, roomy);
        // A one-slot array is too small for three keys, so a new array of the same runtime type
        // and exact length 3 comes back.
        Object[] grown = keys.toArray(new String[1], 0);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new String[] {"a0", "b0", "c0"}, grown);

        Set<String> set = new HashSet<>(Arrays.asList("a", "b"));
        // Equal contents in different Set classes compare equal; a List with the same elements
        // does not, because it is not a Set.
        assertTrue(SharedStatement.setEquals(set, set));
        assertTrue(SharedStatement.setEquals(set, new TreeSet<>(set)));
        assertFalse(SharedStatement.setEquals(set, new HashSet<>(Arrays.asList("a", "c"))));
        assertFalse(SharedStatement.setEquals(set, new HashSet<>(Arrays.asList("a", "b", "c"))));
        assertFalse(SharedStatement.setEquals(set, Arrays.asList("a", "b")));
        // The TreeSet cannot compare null or an Integer with its strings; the expected answer is
        // still false, so no exception may escape.
        assertFalse(SharedStatement.setEquals(new TreeSet<>(set), new HashSet<>(Arrays.asList("a", null))));
        assertFalse(SharedStatement.setEquals(new TreeSet<>(set), new HashSet<>(Arrays.asList("a", 1))));
    }
}
