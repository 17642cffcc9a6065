/*
 * Feeds a RecyclerView an endless run of identical placeholder images, each sized to a fraction of
 * the list's width and given the styles' error bar drawable as background. The width is computed
 * from the parent on the first view creation after attachment and reused for every later view.
 */
package vibes;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import shimmer.KeyboardBackgroundDrawables;
import keyboard.stickers.PlaceholderViewHolder;
import util.Intrinsics;

public final class PlaceholderAdapter extends RecyclerView.Adapter {

    public final KeyboardBackgroundDrawables styles;

    public final int ratio;

    public int spanWidth;

    public PlaceholderAdapter(KeyboardBackgroundDrawables styles,
            int ratio) {
        this.styles = styles;
        this.ratio = ratio;
    }

    @Override
    public final int getItemCount() {
        // A count of Integer.MAX_VALUE makes the list scroll as if it had no end; binding does
        // nothing, so positions never matter.
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Resetting makes the next view creation measure the new parent.
        this.spanWidth = 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView1,int i) {
        Intrinsics.checkNotNullParameter(recyclerView1, "parent");
        int  spanWidth = this.spanWidth;
        // E.g. a parent 1080 px wide with ratio 4 gives 270 px; an unmeasured parent of width 0
        // gives 0, so the next creation tries again.
        if (spanWidth == 0) {
            // Width of one placeholder, computed once per attachment.
            spanWidth=(int) (float) Math.rint((float) recyclerView1.getWidth() / this.ratio);
            this.spanWidth=spanWidth;
        }
        Object scaleType = PlaceholderImageView.DEFAULT_SCALE_TYPE;
        Context context =recyclerView1.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PlaceholderImageView placeholderImageView = new PlaceholderImageView(context, null, 14);
        placeholderImageView.setLayoutParams(
                        new ViewGroup.LayoutParams(spanWidth, recyclerView1.getHeight()));
        placeholderImageView.setBackground(this.styles.getErrorBarDrawable());
        return new PlaceholderViewHolder(placeholderImageView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder placeholderViewHolder1, int i) {
    }
}
