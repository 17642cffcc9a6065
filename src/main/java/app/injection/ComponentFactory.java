/*
 * Supplies a new InjectorFactory on each get call, built from the shared MainAppComponent's
 * appModule and self fields. The kind given at construction picks which InjectorFactory
 * constructor overload runs, and the typed null argument only selects that overload.
 */
package app.injection;

import com.qualeren.keyboard.inputmethod.latin.LatinInputHelper;

import javax.inject.Provider;

public final class ComponentFactory implements Provider {
    public final int kind;
    public final MainAppComponent component;

    public ComponentFactory(MainAppComponent mainAppComponent, int i) {
        this.kind = i;
        this.component = mainAppComponent;
    }

    @Override
    public final Object get() {
        // The provider kind is not the factory kind, because the overloads remap it. Case 1
        // (MiviLorItem) yields factory kind 6, case 2 (DownloadStatus) 8, case 3 7, case 4 1, case
        // 6 4, case 7 3, and the default (LatinInputHelper) 2; only 0 and 5 keep their number.
        switch (this.kind) {
            case 0:
                return new InjectorFactory(this.component.appModule, this.component.self);
            case 1:
                return new InjectorFactory(this.component.appModule, this.component.self, (MiviLorItem) null);
            case 2:
                return new InjectorFactory(this.component.appModule, this.component.self, (DownloadStatus) null);
            case 3:
                return new InjectorFactory(this.component.appModule, this.component.self, (SuccessStatus) null);
            case 4:
                return new InjectorFactory(this.component.appModule, this.component.self, (Object) null);
            case 5:
                return new InjectorFactory(this.component.appModule, this.component.self, (ProgressStatus) null);
            case 6:
                return new InjectorFactory(this.component.appModule, this.component.self, (ExpandedButtonScreenState) null);
            case 7:
                return new InjectorFactory(this.component.appModule, this.component.self, (Editor) null);
            default:
                return new InjectorFactory(this.component.appModule, this.component.self, (LatinInputHelper) null);
        }
    }
}
