/*
 * List row for the info item: only the binding's root is kept, as the row view, and the binding
 * itself is not stored.
 */
package app.mivilor;

import app.ui.binding.MiviLorInfoItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InfoViewHolder extends MiviLorViewHolder {
    public InfoViewHolder(MiviLorInfoItemBinding miviLorInfoItemBinding) {
        super(miviLorInfoItemBinding.root);
        Intrinsics.checkNotNullExpressionValue(miviLorInfoItemBinding.root, "root");
    }
}
