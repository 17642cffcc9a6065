/*
 * Continuation state for a suspended downloadSdkTheme call on ThemeRepository. It keeps the
 * resumed result and the L$ slots between suspensions, and on resumption it calls downloadSdkTheme
 * again with itself.
 */
package app.theme2;

import com.qualeren.sdk.KeyboardTheme;

import java.io.File;

public final class ImportThemeContinuation extends pj.c_2 {
    public Object result;
    public ThemeRepository L$0;
    public KeyboardTheme L$1;
    public String L$2;
    public KeyboardTheme L$3;
    public File L$4;
    public wj.x_2 L$5;
    public int label;
    public final ThemeRepository owner;

    public ImportThemeContinuation(ThemeRepository themeRepository, nj.d_2 completion) {
        super(completion);
        this.owner = themeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps all lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Passes the stored L$1 theme and this continuation back in, so the call continues with
        // the same state object.
        return this.owner.downloadSdkTheme(this.L$1, this);
    }
}
