/** The app's generated merged DataBinderMapper: the layouts of the app and of its binding modules. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calsara.keyboard.features.mainApp.DataBinderMapperImpl());
        addMapper(new com.qualeren.keyboard.livescore.DataBinderMapperImpl());
        addMapper(new com.qualeren.keyboard.miviLor.DataBinderMapperImpl());
        addMapper(new com.qualeren.keyboard.themesButton.DataBinderMapperImpl());
    }
}
