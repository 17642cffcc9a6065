/** Data binding's ViewDataBinding under its obfuscated name; hands on to androidx.databinding.ViewDataBinding. */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeren.sdk.internal.framework.database.TaggedHolder;

public abstract class k_2 extends ViewDataBinding {
    /** Build.VERSION.SDK_INT. */
    public static final int l = SDK_INT;

    /** The binding that includes this one, which rebinds for it. */
    public ViewDataBinding k;

    /** The binding component it was built with (mBindingComponent). */
    public final Object j;

    /** The root view (getRoot()). */
    public final View e;

    protected k_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        j = bindingComponent;
        e = root;
    }

    /** inflateInternal. */
    public static ViewDataBinding g(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** mapBindings; the included layouts come as a TaggedHolder of names, layout ids and binding indexes. */
    public static Object[] j(Object bindingComponent, View root, int numBindings, TaggedHolder includes,
            SparseIntArray viewsWithIds) {
        IncludedLayouts layouts = includes == null ? null
                : new IncludedLayouts((String[][]) includes.first, (int[][]) includes.third, (int[][]) includes.second);
        return mapBindings(bindingComponent, root, numBindings, layouts, viewsWithIds);
    }

    /** invalidateAll. */
    public abstract void h();

    /** hasPendingBindings. */
    public abstract boolean f();

    /** executeBindings. */
    public abstract void b();

    @Override
    public void invalidateAll() {
        h();
    }

    @Override
    public boolean hasPendingBindings() {
        return f();
    }

    @Override
    protected void executeBindings() {
        b();
    }

    @Override
    public void requestRebind() {
        if (k != null) {
            k.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /** executePendingBindings. */
    public final void c() {
        executePendingBindings();
    }

    /** requestRebind. */
    public final void l() {
        requestRebind();
    }

    /** updateRegistration of observed field 0. */
    public final boolean m(Observable observable) {
        return updateRegistration(0, observable);
    }

    /** notifyPropertyChanged. */
    public final void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
