/* Stand-in for the mapper of androidx.databinding:databinding-adapters (not served by the registry); it binds no layouts. */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
