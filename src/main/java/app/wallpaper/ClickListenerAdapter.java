package app.wallpaper;

import android.view.View;

import com.qualeren.keyboard.inputmethod.latin.suggestions.SuggestionStripView;
import com.qualeren.sdk.search.internal.viewholder.TitleViewHolder;

import app.tooltip.ClickableTextViewHolder;

import wi.q_2;

/**
 * Click listener whose kind picks which owner class is touched and which label is passed to q_2.q
 * before callback.c() runs. Every kind ends by calling callback.c() once and returning. Kinds 0 to
 * 2 pass "$onClick". Kinds 3 and 6 pass the recompose label, kinds 4 and 7 the copy label, and 5
 * and all other values the paste label.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final vj.a_2 callback;
    public final int kind;

    public ClickListenerAdapter(vj.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    // Each case reads a static field of its owner class so that class is initialized first.
    @Override
    public final void onClick(View view) {
        // Kind is fixed at construction, so one listener instance always takes the same branch.
        int kind = this.kind;
        vj.a_2 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    int ownerInit = WallpaperPreviewDialog.$r8$clinit;
                    q_2.q(callback, "$onClick");
                    callback.c();
                    return;
                }
            case 1:
                {
                    int ownerInit = SuggestionStripView.$r8$clinit;
                    q_2.q(callback, "$onClick");
                    callback.c();
                    return;
                }
            case 2:
                {
                    // This case reads TitleViewHolder.NO_ID instead of a class-initialization
                    // field, but it has the same effect of touching that class first.
                    int ownerInit = TitleViewHolder.NO_ID;
                    q_2.q(callback, "$onClick");
                    callback.c();
                    return;
                }
            case 3:
                {
                    int ownerInit = ClickableTextViewHolder.$r8$clinit;
                    q_2.q(callback, "$onRecomposeClicked");
                    callback.c();
                    return;
                }
            case 4:
                {
                    int ownerInit = ClickableTextViewHolder.$r8$clinit;
                    q_2.q(callback, "$onCopyClicked");
                    callback.c();
                    return;
                }
            case 5:
                {
                    int ownerInit = ClickableTextViewHolder.$r8$clinit;
                    q_2.q(callback, "$onPasteClicked");
                    callback.c();
                    return;
                }
            // Cases 6 and 7 repeat cases 3 and 4 exactly, with the same owner class, label and
            // call.
            case 6:
                {
                    int ownerInit = ClickableTextViewHolder.$r8$clinit;
                    q_2.q(callback, "$onRecomposeClicked");
                    callback.c();
                    return;
                }
            case 7:
                {
                    int ownerInit = ClickableTextViewHolder.$r8$clinit;
                    q_2.q(callback, "$onCopyClicked");
                    callback.c();
                    return;
                }
            // Any kind above 7, or a negative kind, ends up here and behaves like kind 5.
            default:
                {
                    int ownerInit = ClickableTextViewHolder.$r8$clinit;
                    q_2.q(callback, "$onPasteClicked");
                    callback.c();
                    return;
                }
        }
    }
}
