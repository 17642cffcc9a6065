/*
 * Runs one InputMethodManager.setInputMethodAndSubtype call on an AsyncTask background thread,
 * passing the manager, binder token, id string and subtype captured by the constructor in that
 * order; doInBackground returns null, so nothing is handed back to the caller.
 */
package com.qualeren.keyboard.inputmethod.latin;

import android.os.AsyncTask;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

class RichInputMethodManager$1 extends AsyncTask<Void, Void, Void> {
    public final InputMethodManager manager;
    public final IBinder binder;
    public final String token;
    public final InputMethodSubtype subtype;

    public RichInputMethodManager$1(InputMethodManager manager, IBinder binder, String token, InputMethodSubtype subtype) {
        this.manager = manager;
        this.binder = binder;
        this.token = token;
        this.subtype = subtype;
    }

    @Override
    public final Void doInBackground(final Void... params) {
        manager.setInputMethodAndSubtype(binder, token, subtype);

        return null;
    }
    
}
