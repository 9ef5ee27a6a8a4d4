/*
 * Abstract base that only stores the click function for host rows. onItemClick takes a WifiData
 * and returns Unit, and binding the rows is left to subclasses.
 */
package presenter;

import app.adapter.DataBindingAdapter;

import com.braremex.finder.data.WifiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Presenter of the found hosts' rows: a tapped row's host goes to onItemClick.
 */
public abstract class WifiPresenter extends DataBindingAdapter {
    public final Function1<? super WifiData, Unit> onItemClick;

    public WifiPresenter(Function1<? super WifiData, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
