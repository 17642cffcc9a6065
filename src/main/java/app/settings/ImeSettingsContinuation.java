/*
 * Resume hook for ImeSettings.load, built with a null completion. invokeSuspend stores the
 * delivered value in result and sets the top bit of label while keeping its lower bits. It then
 * calls load again with null and this continuation and returns its result.
 */
package app.settings;

import android.content.SharedPreferences;

import com.qualeren.keyboard.framework.MochaIME;

import coroutines.BaseContinuation;

import prefs.ImeSettings;

public final class ImeSettingsContinuation extends BaseContinuation {
    public MochaIME ime;
    public SharedPreferences preferences;
    public Object result;
    public int label;

    protected ImeSettingsContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = ImeSettings.load(null, this);
        return object;
    }
}
