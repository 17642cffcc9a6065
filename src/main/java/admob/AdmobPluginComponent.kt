package admob

import analytics.Analytics
import app.ads2.NativeAdLoader
import app.themes2.KeyboardThemesRepository
import ime.MochaIMEHolder
import locator.ServiceLocator
import sdkcomponents.SdkComponent

/**
 * The AdMob plug-in's component as its list view reads it: the shared native ad loader and the
 * analytics the plug-in posts to, both from the component MochaSdk.start builds, and the
 * keyboard's theme repository from the app graph.
 */
class AdmobPluginComponent(private val sdk: SdkComponent) {
    val adDataSource: ij.a_2<NativeAdLoader> get() = sdk.adDataSource
    val analytics: Analytics get() = sdk.analytics
    val keyboardThemesRepo: KeyboardThemesRepository get() = ServiceLocator.themeRepository()
}

/** Throws until MochaSdk.start has built the plug-in component. */
val admobPluginComponent: AdmobPluginComponent
    get() = AdmobPluginComponent(
        MochaIMEHolder.admobPluginComponent as SdkComponent?
            ?: throw UninitializedPropertyAccessException("admobPluginComponent")
    )
