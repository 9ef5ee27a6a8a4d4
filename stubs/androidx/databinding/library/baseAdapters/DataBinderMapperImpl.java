// Stands for the generated data-binding mapper of the data-binding adapters library; it maps none of the layouts this app
// inflates, so it binds nothing and has no dependencies.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
