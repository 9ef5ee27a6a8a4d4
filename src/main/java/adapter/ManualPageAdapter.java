package adapter;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingViewHolder;

import l0.W_2;

import presenter.StatePresenter;

/**
 * The manual's pages (adapter_maniual): the page index picks which of the page's two contents
 * shows. The items are equal, so the index is the position being bound.
 */
public class ManualPageAdapter extends StatePresenter {
    private int position;

    @Override
    public int getLayoutId() {
        return 2131492896;
    }

    @Override
    public void onBindViewHolder(W_2 holder, int position) {
        this.position = position;
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, BindingViewHolder holder) {
        binding.setVariable(4, this);
        binding.setVariable(2, position);
        binding.executePendingBindings();
    }
}
