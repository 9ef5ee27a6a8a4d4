package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braremex.finder.R;

/**
 * items supplies both the count from getItemCount() and each element bound in onBindViewHolder().
 */
public abstract class DataBindingAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final ObservableArrayList items;

    public DataBindingAdapter() {
        this.items = new ObservableArrayList();
    }

    public abstract int getLayoutId();

    public abstract void bind(ViewDataBinding binding, Object item, BindingViewHolder holder);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        View view = holder.itemView;
        bind(view != null ? (ViewDataBinding) view.getTag(R.id.dataBinding) : null, items.get(position), holder);
    }

    /**
     * Inflates getLayoutId() into a new binding for every holder. Only its root view is kept;
     * onBindViewHolder() recovers the binding from that view.
     */
    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026viewType), parent, false)");
        View root = binding.getRoot();
        return new BindingViewHolder(root);
    }
}
