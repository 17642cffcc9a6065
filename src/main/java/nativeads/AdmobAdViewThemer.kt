package nativeads

import androidx.core.graphics.ColorUtils
import com.google.android.gms.ads.nativead.NativeAdView

/** Colours an ad view made by [AdmobAdViewFactory] with the theme: the card, the headline and, at half alpha, the metadata. */
class AdmobAdViewThemer {
    fun apply(view: NativeAdView, theme: ThemeColors) {
        view.setBackgroundColor(theme.adBackgroundColor)
        val binding = view.tag as? AdmobAdViewBinding ?: return
        binding.adHeadline.setTextColor(theme.headlineColor)
        binding.adMetadata.setTextColor(ColorUtils.setAlphaComponent(theme.headlineColor, 128))
    }
}
