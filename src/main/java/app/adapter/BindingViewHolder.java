package app.adapter;

import android.view.View;

import l0.W_2;

/**
 * Keeps only the root view; DataBindingAdapter reads the binding from its tag.
 */
public final class BindingViewHolder extends W_2 {
    public BindingViewHolder(View view) {
        super(view);
    }
}
