/*
 * Builds theme-tinted drawables for an empty search result and for an error-bar skeleton loader,
 * using the keyboard text color of the selected theme. Each getter reads the current theme
 * settings on every call, scales the text color's alpha to a fixed percentage and tints the loaded
 * drawable with the result.
 */
package shimmer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import app.injection.ApiEnums;

import org.jetbrains.annotations.NotNull;

import app.themes2.KeyboardThemeResources;
import app.themes2.KeyboardThemesRepository;

import app.theme2.ThemeRepository;

import styles.KeyboardBackgroundStyles;

public final class KeyboardBackgroundDrawables
{
	@NotNull public final KeyboardThemesRepository repo;
	@NotNull public final Context context;
	@NotNull public final KeyboardBackgroundStyles keyboardBackgroundStyles;
	
	public KeyboardBackgroundDrawables(@NotNull Context context1, @NotNull KeyboardThemesRepository repo1, @NotNull KeyboardBackgroundStyles keyboardBackgroundStyles1)
	{
		this.repo = repo1;
		this.context = context1;
		this.keyboardBackgroundStyles = keyboardBackgroundStyles1;
	}
	
	@NotNull
	public final KeyboardThemeResources getThemeColors()
	{
		// The repository must also be a ThemeRepository, or this cast throws ClassCastException.
		return ((ThemeRepository) this.repo).getSelectedThemeSettings();
	}
	
	@NotNull
	public final Drawable getSearchEmptyDrawable()
	{
		int mainColorText = getThemeColors().getKeyboardTextColor();
		int argb = Color.alpha(mainColorText) * 50;
		float f = 0.01F;
		// Half the source alpha: an opaque color with alpha 255 gives 12750 * 0.01, which is
		// truncated to 127.
		int alphaPercent = (int) (argb * f);
		int color = ColorUtils.setAlphaComponent(mainColorText, alphaPercent);
		Context context_0 = this.context;
		Drawable drawable = ApiEnums.loadDrawable(context_0, "context", context_0, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_vibes_search_empty_results);
		// Tinting is skipped only when the whole ARGB value is 0, as with transparent black. A
		// transparent color that is not black still tints.
		if(color != 0)
			drawable.setTint(color);
		return drawable;
	}
	
	@NotNull
	public final Drawable getErrorBarDrawable()
	{
		int mainColorText = getThemeColors().getKeyboardTextColor();
		int argb = Color.alpha(mainColorText) * 10;
		float f = 0.01F;
		// Ten percent of the source alpha: 255 becomes 25.
		int alphaPercent = (int) (argb * f);
		int color = ColorUtils.setAlphaComponent(mainColorText, alphaPercent);
		Context context_0 = this.context;
		Drawable drawable = ApiEnums.loadDrawable(context_0, "context", context_0, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_kb_error_bar_skeleton_loader_shape);
		if(color != 0)
			drawable.setTint(color);
		return drawable;
	}
}
