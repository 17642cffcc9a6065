package styles;

import com.appsflyer.R;

/** AppCompat's AlertDialog styleable under an invented name, in the index order the alert controller reads. */
public final class AlertDialogStyleable {
    public static final int[] ATTRS = {
            android.R.attr.layout,
            R.attr.buttonIconDimen,
            R.attr.buttonPanelSideLayout,
            R.attr.listItemLayout,
            R.attr.listLayout,
            R.attr.multiChoiceItemLayout,
            R.attr.showTitle,
            R.attr.singleChoiceItemLayout,
    };

    private AlertDialogStyleable() {
    }
}
