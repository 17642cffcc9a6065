/*
 * List row for a news item: the binding's root becomes the row view, and the binding itself is
 * kept so data can be bound to it later.
 */
package app.mivilor;

import app.ui.binding.NewsItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends MiviLorViewHolder {
    public final NewsItemBinding binding;

    public BindingViewHolder(NewsItemBinding newsItemBinding) {
        super(newsItemBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(newsItemBinding.getRoot(), "getRoot(...)");
        this.binding = newsItemBinding;
    }
}
