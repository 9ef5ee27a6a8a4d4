// Stands for androidx.databinding.DataBindingUtil (databinding-runtime AAR): inflate a layout and bind
// it through the root mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    protected DataBindingUtil() {
    }

    /** Inflates layoutId and binds it, without a binding component. */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // With attachToParent this binds the parent; the library binds the added children.
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return sMapper.getDataBinder(root, layoutId);
    }
}
