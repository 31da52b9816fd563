package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding runtime's DataBinderMapper (not served here; the served
 * databinding-common jar lacks it): the base of the mapper the data-binding compiler generates for
 * each module, which turns an inflated layout of that module into its binding and names the mappers
 * of the modules it depends on.
 */
public abstract class DataBinderMapper {
    /** The binding for [view] inflated from [layoutId], or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for the root views of a merge layout, or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id whose root carries [tag], or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the modules this module depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
