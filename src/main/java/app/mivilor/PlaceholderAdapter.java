/*
 * Supplies a list with an endless run of skeleton cards. h builds each card view, sized from the
 * parent. g binds a card with a new skeleton drawable from the styles, animated or not according
 * to the animate flag at bind time.
 */
package app.mivilor;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.w0;
import androidx.recyclerview.widget.w1_2;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class PlaceholderAdapter extends w0 {
    public final MiviLorStyles styles;
    /**
     * Starts true and is read on every bind, so a change only affects cards bound after it.
     */
    public boolean animate;

    public PlaceholderAdapter(MiviLorStyles styles) {
        wi.q_2.q(styles, "styles");
        this.styles = styles;
        this.animate = true;
    }

    // Endless list of placeholder items.
    @Override
    public final int b() {
        return Integer.MAX_VALUE;
    }

    /**
     * Casts the holder, so it only accepts PlaceholderViewHolder instances such as those h
     * returns.
     */
    @Override
    public final void g(w1_2 holder, int i) {
        ((PlaceholderViewHolder) holder).placeholderView.showPlaceholder(this.styles.createSkeletonDrawable(), this.animate);
    }

    @Override
    public final w1_2 h(RecyclerView parent, int i) {
        wi.q_2.q(parent, "parent");
        Object companion = PlaceholderImageView.Companion;
        PlaceholderImageView placeholderImageView = new PlaceholderImageView(parent.getContext(), null, 14);
        // Each card is 70% of the parent's current width; a 1000px parent gives 700px, truncated
        // to int. The -1 height is MATCH_PARENT. The width is fixed when the card is created, so
        // later parent resizes don't affect cards already built.
        placeholderImageView.setLayoutParams(new h1_2((int) (parent.getWidth() * 0.7f), -1));
        Context context = parent.getContext();
        wi.q_2.p(context, "getContext(...)");
        Drawable drawable = c0.k_2.getDrawable(context, R.drawable.mocha_social_hub_item_list_background);
        wi.q_2.n(drawable);
        placeholderImageView.setBackground(drawable);
        // Clipping to the outline keeps the skeleton drawn inside within the background's shape.
        placeholderImageView.setClipToOutline(true);
        return new PlaceholderViewHolder(placeholderImageView);
    }
}
