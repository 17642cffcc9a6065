/*
 * Picks a pixel spacing per panel mode at construction and applies it as insets in d for each
 * child view. emojiPreview uses a dimension resource and a halved left inset. contentPreview and
 * emojiPanel use the display-derived spacing for the left inset too. Any other mode throws an r_2,
 * in the constructor as well as in d.
 */
package app.emoji.suggestions;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.s1_2;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.mocha.support.KeyboardSupport;
import app.livescore.util.DisplayMetricsUtils;
import db.ContentPanelType;
import i0.r_2;
import qa.l1_2;
import wi.q_2;

/**
 * RecyclerView item decoration that spaces emoji items according to the panel mode.
 */
public final class EmojiSpacingDecoration extends d1_2 {
    /**
     * Chosen once in the constructor and read by d for every inset it sets.
     */
    public final int spacing;

    public final EmojiPanelMode previewStyle;

    public EmojiSpacingDecoration(Context context, EmojiPanelMode previewStyle) {
        this.previewStyle = previewStyle;
        int spacing;
        if(q_2.d(previewStyle, KeyboardSupport.emojiPreview)) {
            spacing = context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_vertical_margin);
        } else if(q_2.d(previewStyle, ContentPanelType.contentPreview)) {
            spacing = DisplayMetricsUtils.getSpacingPx(context);
        } else if(q_2.d(previewStyle, KeyboardSupport.emojiPanel)) {
            spacing = DisplayMetricsUtils.getSpacingPx(context);
        } else {
            throw new r_2(12, 0);
        }
        this.spacing = spacing;
    }

    @Override public final void d(Rect outRect, View view, RecyclerView parent, s1_2 state) {
        q_2.q(outRect, "outRect");
        q_2.q(view, "view");
        q_2.q(parent, "parent");
        q_2.q(state, "state");
        int pos = parent.getChildAdapterPosition(view);
        // Top and bottom always get the full spacing, whatever the position.
        outRect.top = spacing;
        // Only the view whose adapter position equals state.b() minus one gets a right inset. For
        // example, with state.b() returning 10, position 9 gets spacing and positions 0 to 8 get
        // 0.
        outRect.right = (pos == state.b() - 1) ? spacing : 0;
        outRect.bottom = spacing;
        int dimension;
        if(q_2.d(previewStyle, KeyboardSupport.emojiPreview)) {
            // For emojiPreview, the left inset is spacing divided by two and passed to l1_2.c0.
            // For example, spacing 12 gives 6.0 before that call.
            dimension = l1_2.c0((float) spacing / 2.0F);
        } else if(q_2.d(previewStyle, ContentPanelType.contentPreview)) {
            dimension = spacing;
        } else if(q_2.d(previewStyle, KeyboardSupport.emojiPanel)) {
            dimension = spacing;
        } else {
            throw new r_2(12, 0);
        }
        outRect.left = dimension;
    }
}
