/*
 * Text-selection action-mode callback for a TextView. Creating the mode fires onStart and adds a
 * share item, and item clicks fire the matching onShare, onSelectAll or onCopy callback. For the
 * share item it also sends the selected text through ShareFunction and closes the mode.
 */
package app.utils;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import app.dispatch2.ShareFunction;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import gesture.TappaTextGestureHelper;
import vj.a_2;

public final class TextSelectionCallback implements ActionMode.Callback {
    public final a_2 onCopy;
    public final a_2 onSelectAll;
    public final a_2 onShare;
    public final a_2 onStart;
    public final TextView textView;

    public TextSelectionCallback(TextView textView, a_2 onStart, a_2 onShare, a_2 onSelectAll, a_2 onCopy) {
        this.onStart = onStart;
        this.onShare = onShare;
        this.onSelectAll = onSelectAll;
        this.onCopy = onCopy;
        this.textView = textView;
    }

    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        Integer num = null;
        if (item != null) {
            num = Integer.valueOf(item.getItemId());
        }

        // 16908341 is the id the share item gets in onCreateActionMode; the other two ids are the
        // ones this code ties to select-all and copy.
        if (num != null && num.intValue() == 16908341) {
            onShare.c();
        } else if (num != null && num.intValue() == 16908319) {
            onSelectAll.c();
        } else if (num != null && num.intValue() == 16908321) {
            onCopy.c();
        }

        // Only the share item is consumed: true is returned for it and false for every other item,
        // including a null one.
        boolean des = item != null && item.getItemId() == 16908341;
        if (des) {
            TextView textView = this.textView;
            // The shared text is the current selection, read from selectionStart to selectionEnd
            // of the view's text.
            CharSequence appLinkUrl = textView.getText().subSequence(textView.getSelectionStart(), textView.getSelectionEnd());
            int index = TappaTextGestureHelper.index;
            ShareFunction shareFunction = ShareFunction.INSTANCE;
            Context context = textView.getContext();
            shareFunction.invoke(context, appLinkUrl.toString());
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        return des;
    }

    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.onStart.c();
        if (menu != null) {
            // The item goes in group 0 at order 7 with the mocha_utils_share label; returning true
            // lets the action mode start.
            menu.add(0, 16908341, 7, R.string.mocha_utils_share);
        }
        return true;
    }

    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }
}
