/*
 * One click listener class serves the theme picker's controls and picks its behavior by the action
 * code given at construction. Code 0, and any code not listed, only closes the picker; code 1
 * applies the presenter's theme.
 */
package themepicker;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import app.keyboard.AnalyticsTracker;

import events.AnalyticsEventFactory;

import app.themes2.BundledKeyboardTheme;

import wi.Intrinsics;

import app.theme2.ThemeRepository;

public final class ThemePickerClickListener implements View.OnClickListener
{
	public final int action;
	public final ThemePickerView owner;
	
	public ThemePickerClickListener(ThemePickerView owner2, int action2)
	{
		this.action = action2;
		this.owner = owner2;
	}
	
	@Override
	public final void onClick(View v)
	{
		int action1 = this.action;
		ThemePickerView pickerView = this.owner;
		
		switch(action1)
		{
			case 0:
			{
				Intrinsics.checkNotNullParameter(pickerView, "this$0");
				pickerView.unbind();
				return;
			}
			// Apply: logs an apply event, selects the theme with the presenter's bordered flag,
			// then closes the presenter's view if one is still attached. buildEvent already throws
			// when no theme is set, so nothing is posted in that case.
			case 1:
			{
				Intrinsics.checkNotNullParameter(pickerView, "this$0");
				ThemePickerPresenter presenter = pickerView.presenter;
				AnalyticsEventType eventId = presenter.buildEvent();
				AnalyticsEvent analyticsEvent = AnalyticsEventFactory.createEvent(AnalyticsEvent.Companion, "apply", eventId, null, null, 12);
				((AnalyticsTracker) presenter.analytics).postEvent(analyticsEvent, false);
				BundledKeyboardTheme theme = presenter.theme;
				if(theme == null)
				{
					Intrinsics.throwUninitializedPropertyAccessException("theme");
					throw null;
				}
				boolean z = presenter.checked;
				((ThemeRepository) presenter.themesRepo).selectTheme(theme, z);
				ThemePickerView themePickerView = presenter.view;
				if(themePickerView != null)
					themePickerView.unbind();
				return;
			}
			// The close button is created with code 2 and lands here.
			default:
			{
				Intrinsics.checkNotNullParameter(pickerView, "this$0");
				pickerView.unbind();
			}
		}
	}
}
