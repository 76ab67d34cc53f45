package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The app's merged binder mapper, which the data-binding build step generates for every app: DataBindingUtil
 * creates it by this name and it hands each layout to the app's own mapper, com.vk.valrovia.DataBinderMapperImpl
 * (found by its package name, as MergedDataBinderMapper finds a feature's mapper). That mapper builds most
 * bindings inline, so the ViewDataBinding steps it takes are opened to it here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.vk.valrovia");
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                       ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
