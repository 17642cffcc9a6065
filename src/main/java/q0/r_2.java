package q0;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** AndroidX core's TextViewCompat under its obfuscated name: f is setCompoundDrawableTintList. */
public final class r_2 {
    private r_2() {
    }

    public static void f(TextView textView, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint);
    }
}
