// Stands for androidx.databinding.DataBinderMapper (databinding-runtime AAR): layout id -> binding
// (getDataBinder without the component), plus the mappers of the modules it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
