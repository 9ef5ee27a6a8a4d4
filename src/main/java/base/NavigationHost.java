/*
 * A subclass must supply its root view through the two-argument onCreateView, which has no body
 * here.
 */
package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment base for screens that must build their own view in onCreateView.
 */
public abstract class NavigationHost extends BaseFragment {
    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);
}
