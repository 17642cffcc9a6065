/*
 * Builds a quick-link item in code as a vertical, horizontally centred layout. A square icon,
 * sized from a dimension resource, sits above a single-line label that is ellipsised at the end.
 * The label's top margin and pixel text size come from other dimensions, and the item is 40 dp
 * wide and wraps its height.
 */
package app.quicklinks;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeren.sdk.internal.SdkUtilsKt;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class QuickLinksItemView extends LinearLayout {
  public final ImageView getImage() {
    return this.image;
  }

  public final ImageView image;

  public final TextView getLabel() {
    return this.label;
  }

  public final TextView label;

  public QuickLinksItemView(Context context) {
    super(context, null, 0);
    ImageView imageView = new ImageView(context);
    Resources resources = context.getResources();
    int iconSize = resources.getDimensionPixelSize(R.dimen.mocha_quick_links_plugin_list_icon_size);
    // QuickLinksAdapter reads this width and height to size the thumbnail it requests.
    imageView.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
    this.image = imageView;
    TextView textView = new TextView(context);
    // -2 is WRAP_CONTENT for both width and height.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
    Resources resources2 = context.getResources();
    int labelMargin = resources2.getDimensionPixelSize(R.dimen.mocha_quick_links_plugin_list_label_top_margin);
    // Keeps the other margins as they are and replaces only the top.
    params.setMargins(params.leftMargin, labelMargin, params.rightMargin, params.bottomMargin);
    textView.setLayoutParams(params);
    Resources resources3 = context.getResources();
    int textSize = resources3.getDimensionPixelSize(R.dimen.mocha_quick_links_plugin_list_label_text_size);
    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension's pixel size is applied as is and not
    // scaled again as sp.
    textView.setTextSize(0, textSize);
    textView.setMaxLines(1);
    textView.setEllipsize(TextUtils.TruncateAt.END);
    this.label = textView;
    setOrientation(LinearLayout.VERTICAL);
    setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
    // The 40 dp width comes from SdkUtilsKt.dpToPx; a label wider than this is cut by the end
    // ellipsis set above.
    setLayoutParams(new LinearLayout.LayoutParams(SdkUtilsKt.dpToPx(40), LinearLayout.LayoutParams.WRAP_CONTENT));
    // The order of the addView calls puts the image above the label.
    addView(image);
    addView(label);
  }
}
