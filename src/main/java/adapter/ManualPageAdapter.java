/*
 * Supplies the manual pager's page layout and binds each page to this presenter (variable 4) and
 * to its own position (variable 2).
 */
package adapter;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingViewHolder;

import presenter.StatePresenter;

import com.braremex.finder.R;

/**
 * The manual's pages (adapter_maniual): the page index picks which of the page's two contents
 * shows. The items are equal, so the index is the holder's position.
 */
public class ManualPageAdapter extends StatePresenter {
    @Override
    public int getLayoutId() {
        return R.layout.adapter_maniual;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, BindingViewHolder holder) {
        binding.setVariable(4, this);
        // The item is never read, so only the index reaches the layout. getAdapterPosition() is
        // RecyclerView.NO_POSITION (-1) if the holder is bound while detached from its adapter.
        binding.setVariable(2, holder.getAdapterPosition());
        binding.executePendingBindings();
    }
}
