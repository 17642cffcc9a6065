/* Stand-in for androidx.databinding:databinding-runtime's MergedDataBinderMapper (the registry does not serve that AAR). */
package androidx.databinding;

import android.view.View;

import app.mivilor.SocialFilterBindings;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> existingMappers = new HashSet<>();
    private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (existingMappers.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) return result;
        }
        // Returns null on a miss, while the library's mapper first loads any feature-module
        // mappers registered by name and then retries.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) return result;
        }
        return null;
    }
}
