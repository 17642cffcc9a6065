/*
 * Defers a click on one ViewItem to a callback on a JalbedorTextAdapter. invoke runs
 * dispatchEntry, which null-checks the captured entry and then passes it on. Indices 0 and 2 go to
 * onTextSelected; index 1 and any other value go to onMessageClicked. The result is Unit, so the
 * object fits a () -> Unit slot.
 */
package app.tooltip;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.recompose.ViewItem;

import util.Intrinsics;

public final class EntryActionLambda
                extends Lambda
                implements Function0 {
    public final int index;
    public final JalbedorTextAdapter host;
    /**
     * Captured when the lambda is created but not checked until dispatch. A null entry therefore
     * throws from checkNotNullExpressionValue only when the click fires.
     */
    public final ViewItem entry;

    public EntryActionLambda(JalbedorTextAdapter host, ViewItem entry, int index) {
        super(0);
        this.index = index;
        this.host = host;
        this.entry = entry;
    }

    public final void dispatchEntry() {
        int index = this.index;
        ViewItem entry = this.entry;
        JalbedorTextAdapter host = this.host;
        switch (index) {
            // Cases 0 and 2 share a target, as do case 1 and the default. For example, index 7
            // falls to the default and reaches onMessageClicked.
            case 0: {
                Function1 onTextSelected = host.onTextSelected;
                Intrinsics.checkNotNullExpressionValue(entry, "$entry");
                onTextSelected.invoke(entry);
                break;
            }
            case 1: {
                Function1 onMessageClicked = host.onMessageClicked;
                Intrinsics.checkNotNullExpressionValue(entry, "$entry");
                onMessageClicked.invoke(entry);
                break;
            }
            case 2: {
                Function1 onTextSelected = host.onTextSelected;
                Intrinsics.checkNotNullExpressionValue(entry, "$entry");
                onTextSelected.invoke(entry);
                break;
            }
            default: {
                Function1 onMessageClicked = host.onMessageClicked;
                Intrinsics.checkNotNullExpressionValue(entry, "$entry");
                onMessageClicked.invoke(entry);
                break;
            }
        }
    }

    /**
     * Each branch calls dispatchEntry, so the index only takes effect inside that method.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                dispatchEntry();
                break;
            case 1:
                dispatchEntry();
                break;
            case 2:
                dispatchEntry();
                break;
            default:
                dispatchEntry();
                break;
        }
        return unit;
    }
}
