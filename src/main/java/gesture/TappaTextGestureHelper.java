package gesture;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

import app.utils.TextSelectionCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The chat text's gestures: its selection menu and its links. */
public final class TappaTextGestureHelper {
    public static int index;

    private TappaTextGestureHelper() {
    }

    /**
     * Gives the text a selection menu with a share item: onStart runs when the menu opens, the
     * others when their item is picked.
     */
    public static void attachGestures(TextView text, Function0 onStart, Function0 onShare, Function0 onCopy, Function0 onSelectAll) {
        text.setCustomSelectionActionModeCallback(new TextSelectionCallback(text, onStart::invoke, onShare::invoke, onSelectAll::invoke, onCopy::invoke));
    }

    /** Selection is highlighted in the given colour, and each web address in the text opens through openLink. */
    public static void attachSelection(TextView text, int highlightColor, Function1 openLink) {
        text.setHighlightColor(highlightColor);
        CharSequence content = text.getText();
        Spannable spannable = content instanceof Spannable ? (Spannable) content : new SpannableString(content);
        Matcher matcher = Patterns.WEB_URL.matcher(spannable);
        while (matcher.find()) {
            String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openLink.invoke(url);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(spannable);
    }
}
