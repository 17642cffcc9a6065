/*
 * Builds a native ad card in code. A horizontal row holds a 30dp icon and a text column that fills
 * the rest of the width. The column stacks a headline of up to two lines and a one-line metadata
 * line. The finished binding is stored in the root view's tag, and the themer is then applied. The
 * themer finds the text views through that tag, so the tag must be set first.
 */
package nativeads

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.NativeAdHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.qualeren.sdk.internal.dpToPx

/** The views of one native ad card: the icon, the headline and the advertiser line, in a NativeAdView. */
class AdmobAdViewBinding(
    val root: NativeAdView,
    val adIcon: ImageView,
    val adHeadline: TextView,
    val adMetadata: TextView,
)

/** Builds a native ad's card, filled from the ad and coloured by [themer]. */
class AdmobAdViewFactory(private val themer: AdmobAdViewThemer) {
    fun makeView(parent: ViewGroup, nativeAd: NativeAd, theme: ThemeColors): AdmobAdViewBinding {
        val context = parent.context
        val root = NativeAdView(context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val icon = ImageView(context)
        // The icon is a square of 30 dp on each side, converted to pixels for the current display.
        row.addView(icon, LinearLayout.LayoutParams(dpToPx(30), dpToPx(30)))
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val headline = TextView(context).apply {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            textSize = 12f
            text = nativeAd.headline
        }
        val metadata = TextView(context).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textSize = 10f
            text = NativeAdHelper.getAdvertiserOrHeadline(nativeAd)
        }
        texts.addView(headline, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        texts.addView(metadata, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 gives the text column whatever width the row has left after the
        // icon.
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val binding = AdmobAdViewBinding(root, icon, headline, metadata)
        // If this is moved after themer.apply, apply sets only the background and returns without
        // colouring the headline or metadata.
        root.tag = binding
        themer.apply(root, theme)
        return binding
    }
}
