/*
 * Holds everything an alert dialog shows: title, message, icon, list adapter, custom view, and
 * three buttons, each kept as text, an optional Message and an icon. The constructor reads layout
 * ids, a minimum width and a centering flag from the context's alert dialog style. It also builds
 * a DispatchHandler from the dialog, which setButton uses to wrap click listeners in Messages. The
 * static helpers work on views: they search a tree for an editable text view, center a button,
 * toggle scroll indicators and turn a stub or a view into a ViewGroup.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.appsflyer.R;

import styles.AlertDialogStyleable;

public final class AlertDialogController {
    public int iconResId;
    public CharSequence message;
    public CharSequence title;
    public final int listLayoutId;
    public ListAdapter listAdapter;
    public RecycleListView listView;
    public CharSequence neutralButtonText;
    public CharSequence negativeButtonText;
    public CharSequence positiveButtonText;
    public View customContainer;
    public View customView;
    public Message neutralButtonMessage;
    public Message negativeButtonMessage;
    public Message positiveButtonMessage;
    public NestedScrollView scrollView;
    public TextView summaryView;
    public Drawable icon;
    public TextView hintView;
    public Drawable neutralButtonIcon;
    public ImageView iconView;
    public Drawable negativeButtonIcon;
    public Drawable positiveButtonIcon;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;

    public final int buttonBarId;
    public final int buttonPanelId;
    public final int customTitleId;
    public final int iconId;
    public final Context context;
    public final DispatchHandler handler;
    public boolean isCreated;
    public final int minWidth;
    public final Window window;
    public final boolean centerButtons;
    public final DialogDelegate dialog;
    public int listLayout;
    public int checkedItem;
    public final SuccessStatus buttonHandler;

    public AlertDialogController(Context context, DialogDelegate dialog, Window window) {
        this.isCreated = false;
        this.listLayout = 0;
        this.checkedItem = -1;
        this.buttonHandler = new SuccessStatus(this, 0);
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.handler = new DispatchHandler(dialog);
        int[] attrs = AlertDialogStyleable.ATTRS;
        int styleAttr = R.attr.alertDialogStyle;
        // The attribute set is null, so every value comes from the theme's alertDialogStyle. The
        // indices 0 to 7 read below are positions in AlertDialogStyleable.ATTRS, so reordering
        // that array changes which value each field receives.
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs, styleAttr, 0);
        int titleResId = typedArray.getResourceId(0, 0);
        this.customTitleId = titleResId;
        typedArray.getResourceId(2, 0);
        int listLayoutIdCached = typedArray.getResourceId(4, 0);
        this.listLayoutId = listLayoutIdCached;
        int buttonPanelResId = typedArray.getResourceId(5, 0);
        this.buttonPanelId = buttonPanelResId;
        int buttonBarIdResId = typedArray.getResourceId(7, 0);
        this.buttonBarId = buttonBarIdResId;
        int iconResId = typedArray.getResourceId(3, 0);
        this.iconId = iconResId;
        // Buttons are centered unless the style sets index 6 to false.
        boolean center = typedArray.getBoolean(6, true);
        this.centerButtons = center;
        // Read as a pixel size; it stays 0 when the style does not set it.
        int minWidth = typedArray.getDimensionPixelSize(1, 0);
        this.minWidth = minWidth;
        // The array is released only after its last read, because a TypedArray must not be used
        // after recycle.
        typedArray.recycle();
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Returns true when the view itself reports being a text editor, or, for a ViewGroup, when any
     * descendant does. Children are checked from last to first, and the search stops at the first
     * hit. A non-editor leaf and an empty group both give false.
     */
    public static boolean hasEditableText(View view) {
        if (view.onCheckIsTextEditor()) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup vg = (ViewGroup) view;
        int count = vg.getChildCount();
        while (true) {
            if (count <= 0) return false;
            count -= 1;
            View child = vg.getChildAt(count);
            if (hasEditableText(child)) break;
        }
        return true;
    }

    /**
     * The cast requires the button to sit in a LinearLayout; other params types throw
     * ClassCastException. Gravity 1 and weight 0.5 are written back with setLayoutParams so the
     * change is applied.
     */
    public static void centerButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        float weight = 0.5f;
        layoutParams.gravity = 1;
        layoutParams.weight = weight;
        button.setLayoutParams(layoutParams);
    }

    /**
     * Each indicator is shown (0) while the view can still scroll that way (-1 is up, 1 is down)
     * and set to 4 otherwise. A null indicator is skipped.
     */
    public static void updateScrollIndicators(View view, View scrollIndicatorUp, View scrollIndicatorDown) {
        if (scrollIndicatorUp != null) {
            int visibility = view.canScrollVertically(-1) ? 0 : 4;
            scrollIndicatorUp.setVisibility(visibility);
        }
        if (scrollIndicatorDown == null) return;
        int visibility2 = view.canScrollVertically(1) ? 0 : 4;
        scrollIndicatorDown.setVisibility(visibility2);
    }

    /**
     * With no stub, content is used directly, and it is inflated first if it is a ViewStub; both
     * null gives null. With a stub, content is first detached from its parent, and the stub, or
     * what it inflates to, is returned. A result that is not a ViewGroup throws
     * ClassCastException.
     */
    public static ViewGroup resolveViewGroup(View stub, View content) {
        if (stub == null) {
            if (content instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) content).inflate();
            }
            return (ViewGroup) content;
        }
        if (content != null) {
            ViewParent parentView = content.getParent();
            if (parentView instanceof ViewGroup) {
                ((ViewGroup) parentView).removeView(content);
            }
        }
        if (!(stub instanceof ViewStub)) {
            return (ViewGroup) stub;
        }
        return (ViewGroup) ((ViewStub) stub).inflate();
    }

    /**
     * whichButton -3, -2 and -1 select the neutral, negative and positive slot. Any other value
     * throws. A non-null listener becomes a Message whose what is whichButton and whose obj is the
     * listener; DispatchHandler's kind 0 branch turns it into onClick. A null listener clears the
     * message, and the slot's icon is reset each call.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message;
        if (listener != null) {
            message = this.handler.obtainMessage(whichButton, listener);
        } else {
            message = null;
        }
        switch (whichButton) {
            case -3:
                this.neutralButtonText = text;
                this.neutralButtonMessage = message;
                this.neutralButtonIcon = null;
                return;
            case -2:
                this.negativeButtonText = text;
                this.negativeButtonMessage = message;
                this.negativeButtonIcon = null;
                return;
            case -1:
                this.positiveButtonText = text;
                this.positiveButtonMessage = message;
                this.positiveButtonIcon = null;
                return;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }
}
