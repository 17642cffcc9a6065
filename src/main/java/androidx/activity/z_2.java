package androidx.activity;

import admob.ListenerRegistry;

import app.emoji.ActionDispatcher;

import keyboard.stickers.StickerViewModel;

import presenter.coroutines.KeyboardPresenter;

/**
 * The app's merged no-argument callbacks (Kotlin Function0) under an obfuscated name; kind picks the
 * callback. Kinds added to a listener set in one place and removed in another (11 and 12, 18 and
 * 19, 25 and 26) are the same bound reference, so they are equal when their receivers are.
 */
public final class z_2 implements vj.ClickAction, callbacks.ClickAction, callbacks.Action {
    public final Object receiver;
    public final int kind;

    public z_2(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
            case 12:
                // The sticker view model's listener for sticker events: reload the packs.
                ((StickerViewModel) this.receiver).loadStickers();
                return kotlin.Unit.INSTANCE;
            case 17:
                // Once a link has opened in another app, the keyboard steps aside.
                ((app.core.model.ImeViewLayoutManager) this.receiver).ime.requestHideSelf(0);
                return kotlin.Unit.INSTANCE;
            case 18:
            case 19:
                // A theme change rebuilds the input view, which keeps the views it showed.
                com.qualeren.keyboard.framework.MochaIME ime = (com.qualeren.keyboard.framework.MochaIME) this.receiver;
                ime.setInputView(ime.onCreateInputView());
                return kotlin.Unit.INSTANCE;
            case 25:
            case 26:
                // An ad click is passed on to the view's click listeners.
                ((ListenerRegistry) this.receiver).notifyListeners();
                return kotlin.Unit.INSTANCE;
            case 27:
                // End of the chat-screen animation of the view above the toolbar.
                ((KeyboardPresenter) this.receiver).disposeComponents();
                return kotlin.Unit.INSTANCE;
            case 29:
                // The emoji search panel's drag bar: the presenter's search key action, as for vibes.
                return new ActionDispatcher(this.receiver, 1).invoke();
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    /** The kind that stands for the same reference as this one. */
    private static int reference(int kind) {
        switch (kind) {
            case 12:
                return 11;
            case 19:
                return 18;
            case 26:
                return 25;
            default:
                return kind;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof z_2)) {
            return false;
        }
        z_2 that = (z_2) other;
        return reference(this.kind) == reference(that.kind)
                && java.util.Objects.equals(this.receiver, that.receiver);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.receiver) * 31 + reference(this.kind);
    }
}
