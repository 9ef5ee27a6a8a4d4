// Stands for the generated root mapper androidx.databinding.DataBinderMapperImpl (a
// MergedDataBinderMapper): the app's mapper (com.braremex.finder.DataBinderMapperImpl) and, through
// collectDependencies, the library mappers, each class once; the first binding found wins.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> classes = new HashSet<>();

    public DataBinderMapperImpl() {
        addMapper(new com.braremex.finder.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        if (classes.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // A miss is final here; the library's merged mapper first loads listed feature-module
        // mappers and retries.
        return null;
    }
}
