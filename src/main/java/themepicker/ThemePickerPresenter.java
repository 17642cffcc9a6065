/*
 * Drives a keyboard theme picker for one bundled theme, which has a bordered or plain preview
 * switch, a preview image and an Apply button. start must run first to bind the theme and the
 * view. Before that, setChecked and updateButton do nothing, and getThemeDrawable and buildEvent
 * throw. The checked flag chooses the preview variant. updateButton compares it and the theme with
 * the repository's saved selection to decide whether Apply is enabled.
 */
package themepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import androidx.core.content.ContextCompat;

import analytics.Analytics;
import analytics.AnalyticsEventType;

import androidx.core.graphics.ColorUtils;

import gg.ThemesButtonPickerBinding;

import app.livescore.ui.ThemeStyles;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.themes2.BundledKeyboardTheme;
import app.themes2.KeyboardThemesRepository;

import wi.Intrinsics;

import app.theme2.ThemeRepository;

public final class ThemePickerPresenter
{
	@Nullable public ThemePickerView view;
	@NotNull public final KeyboardThemesRepository themesRepo;
	@NotNull public final Analytics analytics;
	/**
	 * The bordered variant is chosen when this is true; it starts as true, so the bordered preview
	 * is shown first.
	 */
	public boolean checked;
	public boolean animated;
	@Nullable public BundledKeyboardTheme theme;
	
	public ThemePickerPresenter(@NotNull KeyboardThemesRepository themesRepo1, @NotNull Analytics analytics1)
	{
		this.themesRepo = themesRepo1;
		this.analytics = analytics1;
		this.checked = true;
		this.animated = true;
	}
	
	/**
	 * Offers the theme in the picker that the view has just shown: the switch, the preview and Apply follow it.
	 */
	public final void start(@NotNull BundledKeyboardTheme theme1, @NotNull ThemePickerView view1)
	{
		this.theme = theme1;
		this.view = view1;
		// Pushes the remembered switch state into the newly attached view, so a choice made before
		// a restart is kept.
		setChecked(this.checked);
		view1.setPreviewImage(getThemeDrawable());
		updateButton();
	}
	
	public final void setChecked(boolean value)
	{
		this.checked = value;
		ThemePickerView themePickerView = view;
		if(themePickerView != null)
		{
			ThemesButtonPickerBinding pickerBinding = themePickerView.binding;
			if(pickerBinding == null)
			{
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			SwitchCompat themePickerSwitch = pickerBinding.themePickerSwitch;
			// The switch is written only when it differs, and jumpDrawablesToCurrentState then
			// shows the new position without the toggle animation.
			if(themePickerSwitch.isChecked() != value)
			{
				themePickerSwitch.setChecked(value);
				themePickerSwitch.jumpDrawablesToCurrentState();
			}
		}
	}
	
	public final void updateButton()
	{
		boolean isActive;
		ThemePickerView themePickerView = view;
		if(themePickerView != null)
		{
			KeyboardThemesRepository kr = this.themesRepo;
			BundledKeyboardTheme bundledKeyboardTheme = theme;
			if(bundledKeyboardTheme == null)
			{
				Intrinsics.throwUninitializedPropertyAccessException("theme");
				throw null;
			}
			isActive = true;
			// Apply is disabled only when this theme is already selected with the same border
			// choice. For example, if the theme is saved as bordered and checked is true, Apply is
			// off; unchecking the switch turns it back on.
			if(((ThemeRepository) kr).isSelectedTheme(bundledKeyboardTheme) && ((ThemeRepository) kr).isSelectedThemeBordered() == this.checked)
				isActive = false;
			ThemesButtonPickerBinding pickerBinding = themePickerView.binding;
			if(pickerBinding == null)
			{
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			Button applyButton = pickerBinding.applyButton;
			applyButton.setEnabled(isActive);
			ThemeStyles themeStyles = themePickerView.styles;
			if(isActive)
			{
				int mainElementColor = themeStyles.getColors().getMainElementsColor();
				Context context_0 = themeStyles.context;
				Intrinsics.checkNotNullParameter(context_0, "context");
				Drawable drawable = ContextCompat.getDrawable(context_0, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_themes_popup_button);
				Intrinsics.checkNotNull(drawable);
				// mutate gives this button its own drawable state, so tinting does not change
				// other users of the same resource.
				Drawable drawable_0 = drawable.mutate();
				// A zero colour leaves the drawable with its own colours.
				if(mainElementColor != 0)
					drawable_0.setTint(mainElementColor);
				Intrinsics.checkNotNullExpressionValue(drawable_0, "let(...)");
				applyButton.setBackground(drawable_0);
				int mainColorText = themeStyles.getColors().getMainColorForegroundColor();
				applyButton.setTextColor(mainColorText);
			}
			else
			{
				int mainElementColor = themeStyles.getColors().getMainElementsColor();
				// Scales the colour's alpha to 30 percent. An alpha of 255 gives 255 * 30 = 7650,
				// times 0.01 is 76.5, and the cast truncates it to 76.
				int argb = Color.alpha(mainElementColor) * 30;
				float f = 0.01F;
				int alphaPercent = (int) (argb * f);
				int color = ColorUtils.setAlphaComponent(mainElementColor, alphaPercent);
				Context context_0 = themeStyles.context;
				Intrinsics.checkNotNullParameter(context_0, "context");
				Drawable drawable = ContextCompat.getDrawable(context_0, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_themes_popup_button);
				Intrinsics.checkNotNull(drawable);
				Drawable drawable_0 = drawable.mutate();
				if(color != 0)
					drawable_0.setTint(color);
				Intrinsics.checkNotNullExpressionValue(drawable_0, "let(...)");
				applyButton.setBackground(drawable_0);
				int keyboardColorText = themeStyles.getColors().getKeyboardTextColor();
				// The text gets the same 30 percent alpha reduction, which makes the disabled
				// label look faded.
				argb = Color.alpha(keyboardColorText) * 30;
				f = 0.01F;
				alphaPercent = (int) (argb * f);
				color = ColorUtils.setAlphaComponent(keyboardColorText, alphaPercent);
				applyButton.setTextColor(color);
			}
		}
	}
	
	@NotNull
	public final AnalyticsEventType buildEvent()
	{
		AnalyticsEventType analyticsEventType = AnalyticsEventType.EMPTY;
		String str = AnalyticsEventType.DEFAULT_SOURCE.screenName;
		BundledKeyboardTheme themeVal = theme;
		if(themeVal == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("theme");
			throw null;
		}
		String string = themeVal.themeId;
		// The event carries the default source screen name and this theme's id.
		return new AnalyticsEventType(str, string);
	}
	
	@NotNull
	public final Drawable getThemeDrawable()
	{
		Drawable preview;
		// The checked state picks the bordered preview, and otherwise the plain one. Both paths
		// need start to have set the theme.
		if(this.checked)
		{
			BundledKeyboardTheme longTheme = theme;
			if(longTheme == null)
			{
				Intrinsics.throwUninitializedPropertyAccessException("theme");
				throw null;
			}
			preview = longTheme.resources.getPreviewBordered();
		}
		else
		{
			BundledKeyboardTheme longTheme = theme;
			if(longTheme == null)
			{
				Intrinsics.throwUninitializedPropertyAccessException("theme");
				throw null;
			}
			preview = longTheme.resources.getPreview();
		}
		return preview;
	}
}
