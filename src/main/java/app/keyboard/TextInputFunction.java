/*
 * One-argument callback whose behaviour depends on `kind`. Kind 0 stores the captured text as a
 * session counter's last text. Any other kind reports whether that text contains a match of a
 * given regex.
 */
package app.keyboard;

import core.TooltipUiState;

import text.StringUtilsKt;

import km.Regex;

import util.Intrinsics;

import callbacks.Callback1;

import functions.FunctionBase;

public final class TextInputFunction extends FunctionBase implements Callback1 {
    public final int kind;
    public final CharSequence text;

    public TextInputFunction(int kind, CharSequence text) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object type) {
        switch (this.kind) {
            case 0:
                SessionEventCounter sessionEventCounter = (SessionEventCounter) type;
                Intrinsics.checkNotNullParameter(sessionEventCounter, "$this$typingSession");
                final CharSequence typedText = this.text;
                Intrinsics.checkNotNullParameter(typedText, "text");
                sessionEventCounter.lastText = typedText;
                // Returns a fixed singleton as the callback result.
                return TooltipUiState.INSTANCE;
            default:
                Regex it = (Regex) type;
                Intrinsics.checkNotNullParameter(it, "it");
                final CharSequence text = this.text;
                // Returns the boolean from the contains test, boxed as the result.
                return StringUtilsKt.contains(text, it);
        }
    }
}
