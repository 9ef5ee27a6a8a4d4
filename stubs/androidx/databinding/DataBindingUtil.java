// Stands for androidx.databinding.DataBindingUtil (databinding-runtime AAR): inflate a layout and bind
// it through the root mapper (field a = sMapper). c is the same class under its shrunk name.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    protected DataBindingUtil() {
    }

    /** inflate(inflater, layoutId, parent, false) without a binding component. */
    public static ViewDataBinding a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return a.b(root, layoutId);
    }
}
