/*
 * Creates the injector for one fragment or dialog type, chosen by an integer kind that is set at
 * construction. The overloaded constructors differ only in the type of their third argument, which
 * is never stored and only picks the kind: no third argument gives 0, Object 1, LatinInputHelper 2
 * and so on up to DownloadStatus 8. createInjector casts the target to the type for that kind,
 * then returns a MembersInjector, MainFragmentInjector or StickersInjector that carries the same
 * module and component. The MembersInjector overloads used here select the MembersInjector kinds
 * whose casts match these targets.
 */
package app.injection;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment;

import app.model.StickerPackFragment;
import app.themepicker.ThemePickerFragment;
import app.pager.ThemesFragment2;
import app.ui.adapters.HomeFragment;
import app.viewstate.WallpaperFragment;
import app.wallpapers.WallpapersFragment;

import appmodule.AppModule;

import com.qualeren.keyboard.inputmethod.latin.LatinInputHelper;

import injector.AndroidInjectorFactory;
import injector.Injector;

import app.wallpaper.WallpaperPreviewDialog;

import keyboard.stickers.StickerPacksFragment;

public final class InjectorFactory implements AndroidInjectorFactory {
    // Selects which fragment type this factory creates an injector for.
    public int kind;
    public final AppModule module;
    public final MainAppComponent component;

    public InjectorFactory(AppModule module, MainAppComponent mainAppComponent) {
        this(module, mainAppComponent, 0);
    }

    /**
     * All other constructors delegate here. kind is public and not final, so changing it later
     * changes what createInjector builds.
     */
    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, int i) {
        this.kind = i;
        this.module = appModule;
        this.component = mainAppComponent;
    }

    /**
     * The third argument's value is discarded. Because several overloads take a reference type
     * here, a bare null third argument does not compile, and a caller needs a typed value or a
     * cast.
     */
    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, Object obj) {
        this(appModule, mainAppComponent, 1);
    }

    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, LatinInputHelper latinInputHelper) {
        this(appModule, mainAppComponent, 2);
    }

    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, Editor editor) {
        this(appModule, mainAppComponent, 3);
    }

    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, ExpandedButtonScreenState expandedButtonScreenState) {
        this(appModule, mainAppComponent, 4);
    }

    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, ProgressStatus progressStatus) {
        this(appModule, mainAppComponent, 5);
    }

    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, MiviLorItem miviLorItem) {
        this(appModule, mainAppComponent, 6);
    }

    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, SuccessStatus successStatus) {
        this(appModule, mainAppComponent, 7);
    }

    public InjectorFactory(AppModule appModule, MainAppComponent mainAppComponent, DownloadStatus downloadStatus) {
        this(appModule, mainAppComponent, 8);
    }

    @Override
    public final Injector createInjector(Object obj) {
        // The fields are copied into locals once; the switch then decides both the target cast and
        // which injector overload is used.
        int i = this.kind;
        MainAppComponent mainAppComponent = this.component;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                ((HomeFragment) obj).getClass();
                return new MembersInjector(appModule, mainAppComponent);
            case 1:
                ((WallpaperPreviewDialog) obj).getClass();
                // The 0 only selects MembersInjector's int overload, which sets that injector's
                // kind to 1, the WallpaperPreviewDialog branch, not 0.
                return new MembersInjector(appModule, mainAppComponent, 0);
            case 2:
                ((StickerPackFragment) obj).getClass();
                return new MembersInjector(appModule, mainAppComponent, (Object) null);
            case 3:
                ((StickerPacksFragment) obj).getClass();
                return new MembersInjector(appModule, mainAppComponent, (ApiEnums) null);
            case 4:
                ((ThemePickerFragment) obj).getClass();
                return new MainFragmentInjector(appModule, mainAppComponent);
            case 5:
                ((ThemesFragment) obj).getClass();
                return new MainFragmentInjector(appModule, mainAppComponent, 0);
            case 6:
                ((ThemesFragment2) obj).getClass();
                // The DownloadSession overload gives MembersInjector kind 4, whose injectMembers
                // casts the target to ThemesFragment2, matching this case.
                return new MembersInjector(appModule, mainAppComponent, (DownloadSession) null);
            case 7:
                ((WallpaperFragment) obj).getClass();
                return new MainFragmentInjector(appModule, mainAppComponent, (Object) null);
            // Every kind outside 0 to 7 falls through to WallpapersFragment, including negative
            // values.
            default:
                ((WallpapersFragment) obj).getClass();
                return new StickersInjector(appModule, mainAppComponent);
        }
    }
}
