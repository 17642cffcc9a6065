/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (the registry does not serve that AAR).
 * The binding component parameter is the app's generated DataBindingComponent, which this build knows as
 * app.mivilor.SocialFilterBindings.
 */
package androidx.databinding;

import android.view.View;

import app.mivilor.SocialFilterBindings;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
