// Stands for androidx.recyclerview.widget.RecyclerView (recyclerview AAR) with a vertical linear
// layout: a LinearLayout that makes one view holder per adapter position, binds it and stacks its
// view, and does so again whenever the adapter's observable reports a change. The ViewPager2 stub
// uses its static observe and bindAll for the same work.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.view.View;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    /** RecyclerView.AdapterDataObservable: the adapter's change observers. */
    public static class AdapterDataObservable {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public void registerObserver(Runnable observer) {
            // A duplicate is skipped here, while android.database.Observable, which RecyclerView's
            // observable extends, throws IllegalStateException.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterObserver(Runnable observer) {
            // An observer that isn't registered is ignored here, while android.database.Observable
            // throws IllegalStateException.
            observers.remove(observer);
        }

        public void notifyChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).run();
            }
        }
    }

    /** RecyclerView.Adapter: the items, their holders and the observable that reports changes. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    /** RecyclerView.ViewHolder: an item view and the position it was last bound at. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    private Adapter adapter;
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

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        observe(this.adapter, adapter, onChanged);
        this.adapter = adapter;
        bindAll(this, adapter);
    }

    /** Moves onChanged from the old adapter's observable (if any) to the new one's (if any). */
    public static void observe(Adapter old, Adapter adapter, Runnable onChanged) {
        if (old != null) {
            old.observable.unregisterObserver(onChanged);
        }
        if (adapter != null) {
            adapter.observable.registerObserver(onChanged);
        }
    }

    /** Replaces parent's views with one bound holder view per adapter position; returns how many. */
    @SuppressWarnings("unchecked")
    public static int bindAll(ViewGroup parent, Adapter adapter) {
        parent.removeAllViews();
        if (adapter == null) {
            return 0;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            // Every position gets a new holder with view type 0, while RecyclerView creates
            // holders only for visible rows, recycles them and asks getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            parent.addView(holder.itemView);
        }
        return count;
    }
}
