/*
 * Concrete binding for the message-list layout, with no bound variables. The public constructor
 * has ViewDataBinding.mapBindings fill a nine-slot array, with VIEW_IDS placing views by id. The
 * private constructor casts those slots into the parent's fields, registers this binding on the
 * root view and requests a first rebind. After that, dirtyFlags only moves between 1 after
 * invalidateAll and 0 after executeBindings, which is what hasPendingBindings reports.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mivilor.SocialFilterBindings;

import com.appsflyer.R;
import com.qualeren.keyboard.framework.AbcBarView;

public final class MessageListBindingImpl extends MessageListBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Maps view ids to array slots. Slot 0 is the root, so the eight ids fill slots 1 to 8 and
        // the array needs nine entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.message, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(com.redraw.keyboard.theme.newkeyboard2018.R.id.divider, 3);
        sparseIntArray.put(com.redraw.keyboard.theme.newkeyboard2018.R.id.list, 4);
        sparseIntArray.put(com.redraw.keyboard.theme.newkeyboard2018.R.id.failedMessage, 5);
        sparseIntArray.put(com.redraw.keyboard.theme.newkeyboard2018.R.id.failedMessageText, 6);
        sparseIntArray.put(com.redraw.keyboard.theme.newkeyboard2018.R.id.failedMessageCloseButton, 7);
        sparseIntArray.put(com.redraw.keyboard.theme.newkeyboard2018.R.id.abcBar, 8);
    }

    public MessageListBindingImpl(SocialFilterBindings bARFilterBindings, View view) {
        this(bARFilterBindings, view, ViewDataBinding.mapBindings(bARFilterBindings, view, 9, null, VIEW_IDS));
    }

    private MessageListBindingImpl(SocialFilterBindings bARFilterBindings, View view, Object[] bindings) {
        // Slot 1 (message id) becomes footer, slot 2 (title) becomes subtitle, slot 5
        // (failedMessage) becomes headerLayout, slot 6 becomes title2 and slot 7 becomes icon2.
        super(bARFilterBindings, view, (View) bindings[3], (LinearLayout) bindings[5], (ImageView) bindings[7],
                (TextView) bindings[6], (RecyclerView) bindings[4], (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        // the abc bar is mapped but not kept in a field
        AbcBarView abcBar = (AbcBarView) bindings[8];
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root, now that the view has been
        // mapped.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(com.redraw.keyboard.theme.newkeyboard2018.R.id.dataBinding, this);
        // Overwrites the -1 set above with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables bound there is nothing to push to the views. Clearing the flag is
            // what makes hasPendingBindings return false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
     public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
     public final void invalidateAll() {
        synchronized (this) {
          this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
     public final boolean k(int i, int i2, Object obj) {
        // Reports no change for any field, since this binding observes nothing.
        return false;
    }
}
