/** Material's ViewUtils.RelativePadding under its obfuscated name; hands on to com.google.android.material.internal.ViewUtils.RelativePadding. */
package androidx.recyclerview.widget;

import com.google.android.material.internal.ViewUtils;

public class b1_2 extends ViewUtils.RelativePadding {
    public b1_2(ViewUtils.RelativePadding other) {
        super(other);
    }
}
