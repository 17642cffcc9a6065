/* Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil (the registry does not serve that AAR). */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mivilor.SocialFilterBindings;

public class DataBindingUtil {
    /** The app's generated androidx.databinding.DataBinderMapperImpl, found by name as the library does by linking. */
    public static DataBinderMapper sMapper = appMapper();

    static DataBinderMapper appMapper() {
        try {
            return (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Without the generated class, this falls back to a MergedDataBinderMapper; the
            // library refers to that class directly and cannot load without it.
            return new MergedDataBinderMapper();
        }
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) view = parent.getChildAt(parent.getChildCount() - 1);
        return (T) bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        // This returns a root's existing binding first, while the library's bind with a layout id
        // always asks the mapper for a new one.
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) return existing;
        SocialFilterBindings component = bindingComponent instanceof SocialFilterBindings ? (SocialFilterBindings) bindingComponent : null;
        return sMapper.getDataBinder(component, root, layoutId);
    }
}
