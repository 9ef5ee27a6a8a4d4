/*
 * Binds each row of the saved-devices list to its item, its position and this presenter, so the
 * row layout can read selectedMacs and call onItemAction.
 */
package presenter;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingViewHolder;
import app.adapter.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import com.braremex.finder.R;

/**
 * Adapter and presenter of the device list page's rows (adapter_bluetooth_list). selectedMacs are
 * the favourites the rows show as saved; a row's action (0 star, 1 open) goes to onItemAction.
 */
public class BluePresenter extends DataBindingAdapter {
    public final List<String> selectedMacs = new ArrayList<>();
    public final Function2<Object, Object, Object> onItemAction;

    public BluePresenter(Function2<Object, Object, Object> onItemAction) {
        this.onItemAction = onItemAction;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_bluetooth_list;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, BindingViewHolder holder) {
        // The ids are the row layout's binding variables: 4 receives the presenter, 1 the item and
        // 3 the position.
        binding.setVariable(4, this);
        binding.setVariable(1, item);
        binding.setVariable(3, holder.getAdapterPosition());
        // Applies the bindings at once, so a recycled row never shows its previous item.
        binding.executePendingBindings();
    }
}
