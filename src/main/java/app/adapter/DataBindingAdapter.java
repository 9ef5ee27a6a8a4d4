package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import l0.W_2;
import l0.y_2;

import com.braremex.finder.R;

/**
 * items supplies both the count from a() and each element bound in c().
 */
public abstract class DataBindingAdapter extends y_2 {
    public final androidx.databinding.f items;

    public DataBindingAdapter() {
        androidx.databinding.f items = new androidx.databinding.f();
        items.a = new androidx.databinding.e_2(androidx.databinding.e_2.g);
        this.items = items;
    }

    public abstract int getLayoutId();

    public abstract void bind(ViewDataBinding binding, Object item, BindingViewHolder holder);

    @Override // l0.y_2
    public final int a() {
        return items.size();
    }

    @Override // l0.y_2
    public final void c(W_2 viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        View view = holder.a;
        bind(view != null ? (ViewDataBinding) view.getTag(R.id.dataBinding) : null, items.get(position), holder);
    }

    /**
     * Inflates getLayoutId() into a new binding for every holder. Only its root view is kept; c()
     * recovers the binding from that view.
     */
    @Override // l0.y_2
    public final W_2 d(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026viewType), parent, false)");
        View root = binding.getRoot();
        return new BindingViewHolder(root);
    }
}
