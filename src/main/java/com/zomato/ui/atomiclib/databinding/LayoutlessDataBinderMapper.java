package com.zomato.ui.atomiclib.databinding;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper generated for a module while the build holds none of its data-binding
 * layouts: like the adapters library's mapper it maps no layout, and it chains that mapper, as
 * every module mapper does.
 */
public abstract class LayoutlessDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
