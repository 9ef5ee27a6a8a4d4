package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment base for screens that build their view in w (onCreateView hands on to it).
 */
public abstract class NavigationHost extends BaseFragment {
    @Override
    public abstract View w(LayoutInflater inflater, ViewGroup container);
}
