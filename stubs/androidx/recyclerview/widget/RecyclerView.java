// Stands for androidx.recyclerview.widget.RecyclerView (recyclerview AAR) with a vertical linear
// layout: a LinearLayout that makes one view holder per adapter position, binds it and stacks its
// view, and does so again whenever the adapter's observable reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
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
    private final Runnable onChanged = this::bindAll;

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
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(onChanged);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(onChanged);
        }
        bindAll();
    }

    private void bindAll() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            W_2 holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.a);
        }
    }
}
