package presenter;

import app.adapter.DataBindingAdapter;

/**
 * Presenter of the manual's pages.
 */
public abstract class StatePresenter extends DataBindingAdapter {
}
