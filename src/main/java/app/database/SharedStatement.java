package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lends out one reusable statement to a single user at a time, and a fresh one to anyone who asks
 * while it is taken. The abstract accessors below are what toArray reads.
 */
public abstract class SharedStatement {
    public Object database;

    public SharedStatement() {
    }

    /**
     * 代表这个 SharedStatement 是否正被使用
     */
    public Object running;

    /**
     * 延迟创建、可复用的 statement
     */
    public Object statement;

    public SharedStatement(WorkDatabase database) {
        this.database = database;
        this.running = new AtomicBoolean(false);
        this.statement = LazyKt.lazy(this::createStatement);
    }

    /**
     * Equal when it is the same object, or another Set of the same size containing all its
     * elements. An NPE or ClassCastException from containsAll counts as unequal.
     */
    public static boolean setEquals(Set set, Object object) {
        if (set == object) {
            return true;
        }

        if (object instanceof Set) {
            Set set2 = (Set) object;

            try {
                return set.size() == set2.size() && set.containsAll(set2);
            } catch (NullPointerException nullpointerexception) {
                return false;
            } catch (ClassCastException classcastexception) {
                return false;
            }
        }

        return false;
    }

    /**
     * Copies size() elements into array, allocating one of the same component type if it is too
     * short. Size 3 into length 5 nulls index 3 and leaves index 4.
     */
    public Object[] toArray(Object[] array, int collectionSize) {
        int s = this.size();
        if (array.length < s) {
            Class<?> ct = array.getClass().getComponentType();
            array = (Object[]) Array.newInstance(ct, s);
        }
        for (int index = 0; index < s; index++) {
            Object element = this.valueAt(index, collectionSize);
            array[index] = element;
        }
        if (array.length > s) {
            array[s] = null;
        }
        return array;
    }

    /**
     * Return the element at the specified index
     */
    public abstract Object valueAt(int index, int idOffset);

    /**
     * Return the map
     */
    public abstract Map map();

    /**
     * The size of this collection
     *
     * @return size
     */
    public abstract int size();

    /**
     * Return the index of the specified key object
     *
     * @param key key
     */
    public abstract int indexOf(Object key);

    /**
     * Return the last index of the specified key object
     *
     * @param key key
     */
    public abstract int lastIndexOf(Object key);

    /**
     * Add entries
     *
     * @param key   The key
     * @param value The value
     */
    public abstract void put(Object key, Object value);

    /**
     * Remove the specified index
     *
     * @param position The specified index
     */
    public abstract void removeAt(int position);

    /**
     * Update the specified index
     *
     * @param position The specified index
     * @param value    The new value
     */
    public abstract Object setValue(int position, Object value);

    /**
     * Clear all entries of this collection
     */
    public abstract void clear();

    /**
     * 其实就是一句 sql
     */
    public abstract String createQuery();

    /**
     * database.assertNotMainThread() runs on both paths. Callers must hand the result to release so the shared
     * statement can be lent again.
     */
    public SupportSQLiteStatement acquire() {
        ((WorkDatabase) database).assertNotMainThread();
        // 未被占用时复用共享的 statement，否则新建一个
        return ((AtomicBoolean) running).compareAndSet(false, true) ?
                (SupportSQLiteStatement) ((Lazy) statement).getValue()
                : createStatement();
    }

    public SupportSQLiteStatement createStatement() {
        String sql = createQuery();
        WorkDatabase database = (WorkDatabase) this.database;

        // Throws NullPointerException here, before any preparing, when no database is set.
        database.getClass();
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    /**
     * Only returning the shared statement clears running; a separately created one leaves it set.
     */
    public void release(SupportSQLiteStatement statement) {
        if (statement == ((Lazy) this.statement).getValue()) {
            ((AtomicBoolean)running).set(false);
        }
    }
}
