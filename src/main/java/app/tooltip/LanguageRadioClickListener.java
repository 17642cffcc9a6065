/*
 * Handles a tap on one language row. It checks that row's radio button and stores the language
 * under "target_translate_language" in the adapter's shared preferences. It then calls the
 * adapter's onSelected and onRetryClicked callbacks, in that order.
 */
package app.tooltip;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import com.qualeren.sdk.internal.framework.database.TaggedHolder;

import util.Intrinsics;

public final class LanguageRadioClickListener
        implements View.OnClickListener {
    public final TaggedHolder button;
    public final LanguageListAdapter host;
    public final String language;

    public LanguageRadioClickListener(TaggedHolder button, LanguageListAdapter host, String language) {
        this.button = button;
        this.host = host;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        TaggedHolder button = this.button;
        Intrinsics.checkNotNullParameter(button, "$this_apply");
        LanguageListAdapter host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        String language = this.language;
        Intrinsics.checkNotNullParameter(language, "$language");
        ((RadioButton) button.third).setChecked(true);
        SharedPreferences sharedPreferences =
                host.preferences.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("target_translate_language", language);
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background. The callbacks that follow therefore already read the new language.
        editor.apply();
        host.onSelected.invoke();
        host.onRetryClicked.invoke();
    }
}
