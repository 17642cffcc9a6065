package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;

/** The dialog an alert controller fills: AppCompat's dialog, through its delegate. */
public interface DialogDelegate extends DialogInterface {
    AppCompatDelegate getDelegate();

    void setContentView(int layoutResId);
}
