/*
 * Builds an alert dialog's view tree when the dialog is created, using content stored on its
 * controller. A builder fills the public controller first. onCreate then sets the layout, places a
 * custom view, a message or a list, sets up to three buttons and the title, and adjusts spacers,
 * dividers, padding and scroll indicators according to which panels stayed visible. The scroll
 * view found in onCreate later gets the first chance at key events, and setTitle writes through to
 * the title view once that view exists.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import app.viewtree.ViewCompat;
import app.viewtree.ViewCompatImpl;

import com.appsflyer.R;

import java.util.WeakHashMap;

public final class AlertDialog extends AppCompatDialog implements DialogInterface {
	/**
	 * Created during field initialisation with the dialog's own context and window. onCreate reads
	 * its fields to build the views, so values set on it after onCreate are not applied, except
	 * that setTitle also updates the title view.
	 */
	public final AlertDialogController controller = new AlertDialogController(getContext(), this, getWindow());

	public AlertDialog(Context context, int themeResId) {
		super(context, resolveThemeId(context, themeResId));
	}

	/**
	 * Returns themeResId unchanged when its top byte is non-zero. Otherwise it returns the
	 * resource id of the current theme's alertDialogTheme attribute; for example, 0 falls through
	 * to the lookup.
	 */
	public static int resolveThemeId(Context context, int themeResId) {
		// an explicit theme resource id has a non-zero package byte
		if ((themeResId >>> 24 & 0xFF) >= 1) {
			return themeResId;
		}
		TypedValue typedValue = new TypedValue();
		context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
		return typedValue.resourceId;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		AlertDialogController alertController = this.controller;
		// The layout must be set before the lookups below. That layout must contain parentPanel
		// with its four panels, plus scrollView and custom, or a later call on a missing view hits
		// null.
		alertController.dialog.setContentView(alertController.customTitleId);
		Window window = alertController.window;
		View view = window.findViewById(R.id.parentPanel);
		View view2 = view.findViewById(R.id.topPanel);
		View view3 = view.findViewById(R.id.contentPanel);
		View view4 = view.findViewById(R.id.buttonPanel);
		ViewGroup viewGroup = (ViewGroup)view.findViewById(R.id.customPanel);
		View customView = alertController.customContainer;
		Context context = alertController.context;
		// A view supplied directly takes precedence. Otherwise a layout id in iconResId is
		// inflated with customPanel as the parent for its layout params, but not attached, because
		// it is added to custom below. With neither, there is no custom view.
		if (customView == null) {
			if (alertController.iconResId != 0) {
				customView = LayoutInflater.from(context).inflate(alertController.iconResId, viewGroup, false);
			} else {
				customView = null;
			}
		}
		boolean hasCustomView = customView != null;
		// keep the input method away unless the custom view accepts text
		if (!hasCustomView || !AlertDialogController.hasEditableText(customView)) {
			window.setFlags(131072, 131072);
		}
		if (hasCustomView) {
			FrameLayout frameLayout = (FrameLayout)window.findViewById(R.id.custom);
			// The custom view fills the frame: -1 is match-parent for both sides.
			frameLayout.addView(customView, new ViewGroup.LayoutParams(-1, -1));
			// createDialog clears isCreated when it installs a view, so in that case the frame
			// keeps its own padding.
			if (alertController.isCreated) {
				frameLayout.setPadding(0, 0, 0, 0);
			}
			// When a list is present, the custom panel's weight becomes 0, so it takes no share of
			// leftover height.
			if (alertController.listView != null) {
				((LinearLayoutCompat.LayoutParams)viewGroup.getLayoutParams()).weight = 0.0f;
			}
		} else {
			// 8 is GONE. The hidden panel later counts as absent through hasCustomPanel.
			viewGroup.setVisibility(8);
		}
		View customTopPanel = viewGroup.findViewById(R.id.topPanel);
		View customContentPanel = viewGroup.findViewById(R.id.contentPanel);
		View customButtonPanel = viewGroup.findViewById(R.id.buttonPanel);
		// resolveViewGroup picks each section's group from the custom panel's copy of that section
		// and the window's copy.
		ViewGroup topGroup = AlertDialogController.resolveViewGroup(customTopPanel, view2);
		ViewGroup contentGroup = AlertDialogController.resolveViewGroup(customContentPanel, view3);
		View buttonGroup = AlertDialogController.resolveViewGroup(customButtonPanel, view4);
		alertController.scrollView = (NestedScrollView)window.findViewById(R.id.scrollView);
		// The scroll view is kept out of focus and out of nested scrolling. Keys still reach it
		// through onKeyDown and onKeyUp.
		alertController.scrollView.setFocusable(false);
		alertController.scrollView.setNestedScrollingEnabled(false);
		TextView messageView = (TextView)contentGroup.findViewById(android.R.id.message);
		alertController.hintView = messageView;
		if (messageView != null) {
			CharSequence message = alertController.message;
			if (message != null) {
				messageView.setText(message);
			} else {
				messageView.setVisibility(8);
				alertController.scrollView.removeView(alertController.hintView);
				if (alertController.listView != null) {
					ViewGroup parent = (ViewGroup)alertController.scrollView.getParent();
					int index = parent.indexOfChild(alertController.scrollView);
					parent.removeViewAt(index);
					parent.addView(alertController.listView, index, new ViewGroup.LayoutParams(-1, -1));
				} else {
					contentGroup.setVisibility(8);
				}
			}
		}
		Button button = alertController.positiveButton = (Button)buttonGroup.findViewById(android.R.id.button1);
		// All three buttons share the controller's single buttonHandler.
		View.OnClickListener buttonHandler = alertController.buttonHandler;
		button.setOnClickListener(buttonHandler);
		// buttons is a bitmask of the shown buttons: 1 for positive, 2 for negative, 4 for
		// neutral. A button shows when it has text or an icon. The first branch assigns the value
		// and the later ones OR into it.
		boolean empty = TextUtils.isEmpty(alertController.positiveButtonText);
		int iconSize = alertController.minWidth;
		int buttons;
		if (empty && alertController.positiveButtonIcon == null) {
			alertController.positiveButton.setVisibility(8);
			buttons = 0;
		} else {
			alertController.positiveButton.setText(alertController.positiveButtonText);
			Drawable positiveIcon = alertController.positiveButtonIcon;
			if (positiveIcon != null) {
				// Every button icon is squared to the controller's minWidth on both sides before
				// being placed at the start of the text.
				positiveIcon.setBounds(0, 0, iconSize, iconSize);
				alertController.positiveButton.setCompoundDrawables(alertController.positiveButtonIcon, null, null,
				null);
			}
			alertController.positiveButton.setVisibility(0);
			buttons = 1;
		}
		alertController.negativeButton = (Button)buttonGroup.findViewById(android.R.id.button2);
		alertController.negativeButton.setOnClickListener(buttonHandler);
		if (TextUtils.isEmpty(alertController.negativeButtonText) && alertController.negativeButtonIcon == null) {
			alertController.negativeButton.setVisibility(8);
		} else {
			alertController.negativeButton.setText(alertController.negativeButtonText);
			Drawable negativeIcon = alertController.negativeButtonIcon;
			if (negativeIcon != null) {
				negativeIcon.setBounds(0, 0, iconSize, iconSize);
				alertController.negativeButton.setCompoundDrawables(alertController.negativeButtonIcon, null, null,
				null);
			}
			alertController.negativeButton.setVisibility(0);
			buttons |= 2;
		}
		alertController.neutralButton = (Button)buttonGroup.findViewById(android.R.id.button3);
		alertController.neutralButton.setOnClickListener(buttonHandler);
		if (TextUtils.isEmpty(alertController.neutralButtonText) && alertController.neutralButtonIcon == null) {
			alertController.neutralButton.setVisibility(8);
		} else {
			alertController.neutralButton.setText(alertController.neutralButtonText);
			Drawable neutralIcon = alertController.neutralButtonIcon;
			if (neutralIcon != null) {
				neutralIcon.setBounds(0, 0, iconSize, iconSize);
				alertController.neutralButton.setCompoundDrawables(alertController.neutralButtonIcon, null, null, null);
			}
			alertController.neutralButton.setVisibility(0);
			buttons |= 4;
		}
		TypedValue typedValue = new TypedValue();
		context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
		// Centring applies only when exactly one button shows. If only the negative button shows,
		// buttons is 2 and that button is centred; positive plus neutral gives 5 and nothing is
		// centred.
		if (typedValue.data != 0) {
			if (buttons == 1) {
				AlertDialogController.centerButton(alertController.positiveButton);
			} else if (buttons == 2) {
				AlertDialogController.centerButton(alertController.negativeButton);
			} else if (buttons == 4) {
				AlertDialogController.centerButton(alertController.neutralButton);
			}
		}
		// With no button at all the whole bar is hidden, which later makes hasButtonPanel false.
		if (buttons == 0) {
			buttonGroup.setVisibility(8);
		}
		// A custom title view replaces the title template. It is inserted first in the top group,
		// full width with wrapped height.
		if (alertController.customView != null) {
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
			topGroup.addView(alertController.customView, 0, layoutParams);
			window.findViewById(R.id.title_template).setVisibility(8);
		} else {
			alertController.iconView = (ImageView)window.findViewById(android.R.id.icon);
			// The template shows only with a non-empty title and centerButtons set. Its icon comes
			// from listLayout as a resource id first, then from the icon drawable. With neither,
			// the icon is hidden and its padding moves to the title text.
			if (!TextUtils.isEmpty(alertController.title) && alertController.centerButtons) {
				alertController.summaryView = (TextView)window.findViewById(R.id.alertTitle);
				alertController.summaryView.setText(alertController.title);
				int iconRes = alertController.listLayout;
				if (iconRes != 0) {
					alertController.iconView.setImageResource(iconRes);
				} else {
					Drawable icon = alertController.icon;
					if (icon != null) {
						alertController.iconView.setImageDrawable(icon);
					} else {
						alertController.summaryView.setPadding(alertController.iconView.getPaddingLeft(), alertController.iconView.getPaddingTop(), alertController.iconView.getPaddingRight(),
						alertController.iconView.getPaddingBottom());
						alertController.iconView.setVisibility(8);
					}
				}
			} else {
				// Hiding the top group here makes hasTopPanel false below.
				window.findViewById(R.id.title_template).setVisibility(8);
				alertController.iconView.setVisibility(8);
				topGroup.setVisibility(8);
			}
		}
		// Each flag is read back from the visibility set above, so it reflects every earlier hide
		// decision.
		boolean hasCustomPanel = viewGroup.getVisibility() != 8;
		boolean hasTopPanel = topGroup != null && topGroup.getVisibility() != 8;
		boolean hasButtonPanel = buttonGroup.getVisibility() != 8;
		if (!hasButtonPanel) {
			View spacer = contentGroup.findViewById(R.id.textSpacerNoButtons);
			if (spacer != null) {
				spacer.setVisibility(0);
			}
		}
		// With a title, the divider under it shows only when a message or a list follows. Without
		// a title, the textSpacerNoTitle spacer shows instead.
		if (hasTopPanel) {
			ViewGroup scrollView = alertController.scrollView;
			if (scrollView != null) {
				scrollView.setClipToPadding(true);
			}
			View divider;
			if (alertController.message == null && alertController.listView == null) {
				divider = null;
			} else {
				divider = topGroup.findViewById(R.id.titleDividerNoCustom);
			}
			if (divider != null) {
				divider.setVisibility(0);
			}
		} else {
			View spacer = contentGroup.findViewById(R.id.textSpacerNoTitle);
			if (spacer != null) {
				spacer.setVisibility(0);
			}
		}
		RecycleListView recycleListView = alertController.listView;
		// A list missing the title or the button bar swaps in mPaddingTopNoTitle or
		// mPaddingBottomNoButtons for the matching edge. With both panels shown, its padding is
		// left alone.
		if (recycleListView instanceof RecycleListView) {
			if (!hasButtonPanel || !hasTopPanel) {
				recycleListView.setPadding(recycleListView.getPaddingLeft(), hasTopPanel ? recycleListView.getPaddingTop() : recycleListView.mPaddingTopNoTitle, recycleListView.getPaddingRight(),
				hasButtonPanel ? recycleListView.getPaddingBottom() : recycleListView.mPaddingBottomNoButtons);
			}
		}
		// Indicators are set only when there is no custom panel, on the list if there is one, else
		// on the scroll view. The value is 1 for a shown top panel plus 2 for a shown button bar,
		// so both gives 3, applied under mask 3. The separate indicator views are then removed
		// from the content group.
		if (!hasCustomPanel) {
			ViewGroup scrollingView = alertController.listView;
			if (scrollingView == null) {
				scrollingView = alertController.scrollView;
			}
			if (scrollingView != null) {
				int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
				View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
				View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
				WeakHashMap weakHashMap = ViewCompat.tagMap;
				ViewCompatImpl.setScrollIndicators(scrollingView, indicators, 3);
				if (indicatorUp != null) {
					contentGroup.removeView(indicatorUp);
				}
				if (indicatorDown != null) {
					contentGroup.removeView(indicatorDown);
				}
			}
		}
		RecycleListView listView = alertController.listView;
		// The adapter is attached after the list has its final place. A checkedItem of -1 or below
		// means no initial choice; otherwise that row is checked and scrolled to.
		if (listView != null) {
			ListAdapter listAdapter = alertController.listAdapter;
			if (listAdapter != null) {
				listView.setAdapter(listAdapter);
				int checkedItem = alertController.checkedItem;
				if (checkedItem > -1) {
					listView.setItemChecked(checkedItem, true);
					listView.setSelection(checkedItem);
				}
			}
		}
	}

	/**
	 * Keys go to the scroll view first so it can scroll the content, and only keys it does not
	 * consume reach the default handling. onKeyUp follows the same rule.
	 */
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		NestedScrollView nestedScrollView = this.controller.scrollView;
		if (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) {
			return true;
		}
		return super.onKeyDown(keyCode, keyEvent);
	}

	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
		NestedScrollView nestedScrollView = this.controller.scrollView;
		if (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) {
			return true;
		}
		return super.onKeyUp(keyCode, keyEvent);
	}

	/**
	 * Stores the title on the controller so onCreate can apply it, and updates summaryView
	 * directly once onCreate has found it.
	 */
	@Override
	public final void setTitle(CharSequence charSequence) {
		super.setTitle(charSequence);
		AlertDialogController alertController = this.controller;
		alertController.title = charSequence;
		TextView textView = alertController.summaryView;
		if (textView != null) {
			textView.setText(charSequence);
		}
	}
}
