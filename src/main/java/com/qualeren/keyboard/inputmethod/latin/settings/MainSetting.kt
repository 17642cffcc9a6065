/*
 * Binds a menu-style preference row to a custom layout. It sets the title, and shows the summary
 * only when one exists. It picks an icon from the preference key, using the preference's own icon
 * for any key without a bundled drawable. For one key it installs a click handler that opens the
 * system personal dictionary settings. All of this happens in onBindViewHolder, so it reruns each
 * time the row is bound.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.appsflyer.R

class MainSetting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val mainTitle = holder.itemView.findViewById<TextView>(R.id.title)
        mainTitle.text = title

        // The subtitle view is made visible and filled only for a non-null summary; otherwise its
        // visibility is left as the layout declares it.
        val mSubtitle = summary
        if (mSubtitle != null) {
            val mainSubTitle = holder.itemView.findViewById<TextView>(com.redraw.keyboard.theme.newkeyboard2018.R.id.subtitle)
            mainSubTitle.visibility = View.VISIBLE
            mainSubTitle.text = mSubtitle
        }

        var drawable: Drawable? = null
        // Each of the six known keys maps to a bundled drawable. For example, "screen_theme" gets
        // the themes icon, and any other key falls back to icon, which may be null.
        when (key) {
            "screen_correction" -> drawable = ContextCompat.getDrawable(context, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_iks_menu_correction)
            "screen_advanced" -> drawable = ContextCompat.getDrawable(context, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_iks_menu_advanced)
            "screen_theme" -> drawable = ContextCompat.getDrawable(context, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_iks_menu_themes)
            "screen_languages" -> drawable = ContextCompat.getDrawable(context, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_iks_menu_language)
            "screen_keyboard_sizes" -> drawable = ContextCompat.getDrawable(context, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_iks_menu_keyboard_size)
            "screen_preferences" -> drawable = ContextCompat.getDrawable(context, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_iks_menu_preferences)
            else -> drawable = icon
        }
        // With no drawable, the icon view is not touched and keeps its layout visibility.
        if (drawable != null) {
            val mainIcon = holder.itemView.findViewById<ImageView>(R.id.icon)
            mainIcon.setImageDrawable(drawable)
            mainIcon.visibility = View.VISIBLE
        }

        // The click listener is assigned during binding, so it only exists after the row has been
        // bound at least once.
        if (key == "edit_personal_dictionary") {
            // Opens the system personal dictionary editor.
            onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                preference.context.startActivity(Intent(Settings.ACTION_USER_DICTIONARY_SETTINGS))
                // Returning true reports the click as handled.
                true
            }
        }
    }
}
