/*
 * Declares a one-method callback that is handed a CallbackResult.
 */
package app.callback;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
