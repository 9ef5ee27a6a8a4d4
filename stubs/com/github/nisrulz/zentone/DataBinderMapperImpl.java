// Stands for the generated data-binding mapper of the zentone tone library; it maps none of the layouts this app
// inflates, so it binds nothing and has no dependencies.
package com.github.nisrulz.zentone;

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
