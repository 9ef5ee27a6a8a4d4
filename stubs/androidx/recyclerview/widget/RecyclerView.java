// Stands for androidx.recyclerview.widget.RecyclerView (recyclerview AAR) with a vertical linear
// layout: a LinearLayout that makes one view holder per adapter position, binds it and stacks its
// view, and does so again whenever the adapter's observable reports a change. The ViewPager2 stub
// uses its static observe and bindAll for the same work.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import l0.W_2;
import recycler.RecyclerAdapter;

public class RecyclerView extends LinearLayout {
    /** RecyclerView.AdapterDataObservable: the adapter's change observers (b = notifyChanged). */
    public static class AdapterDataObservable {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public void registerObserver(Runnable observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterObserver(Runnable observer) {
            observers.remove(observer);
        }

        public void notifyChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).run();
            }
        }

        public void b() {
            notifyChanged();
        }
    }

    private RecyclerAdapter adapter;
    private final Runnable onChanged = () -> bindAll(this, adapter);

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerAdapter adapter) {
        observe(this.adapter, adapter, onChanged);
        this.adapter = adapter;
        bindAll(this, adapter);
    }

    /** Moves onChanged from the old adapter's observable (if any) to the new one's (if any). */
    public static void observe(RecyclerAdapter old, RecyclerAdapter adapter, Runnable onChanged) {
        if (old != null) {
            old.observable.unregisterObserver(onChanged);
        }
        if (adapter != null) {
            adapter.observable.registerObserver(onChanged);
        }
    }

    /** Replaces parent's views with one bound holder view per adapter position; returns how many. */
    public static int bindAll(ViewGroup parent, RecyclerAdapter adapter) {
        parent.removeAllViews();
        if (adapter == null) {
            return 0;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            W_2 holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, position);
            parent.addView(holder.a);
        }
        return count;
    }
}
