package com.zomato.android.zcommons;

import com.zomato.ui.atomiclib.databinding.LayoutlessDataBinderMapper;

/** The data-binding mapper of this module, which has no data-binding layouts in the build. */
public class DataBinderMapperImpl extends LayoutlessDataBinderMapper {
}
