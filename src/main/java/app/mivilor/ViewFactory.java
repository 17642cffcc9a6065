/*
 * Builds the views that MiviLorContentView holds in its jj.n_2 fields. Kind 0 returns a themed
 * horizontal RecyclerView for filters; any other kind returns an inflated, styled playback
 * binding. Each invoke call constructs a new object. The playback branch also wires its close,
 * expand and link buttons to ControlClickListener with actions 0, 1 and 2, which act on the
 * owner's presenter.
 */
package app.mivilor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoPlayerBinding;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.DrawableLoader;
import app.ui.adapters.SpacingItemDecoration;
import app.livescore.util.DisplayMetricsUtils;

public final class ViewFactory extends Lambda implements Function0 {
    /**
     * 0 selects the RecyclerView branch; every other value selects the playback binding.
     */
    public final int kind;
    public final MiviLorContentView owner;

    public ViewFactory(MiviLorContentView miviLorContentView, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = i;
        this.owner = miviLorContentView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MiviLorContentView miviLorContentView = this.owner;
        switch (this.kind) {
            case 0: {
                // Horizontal list that hosts the filter chips
                RecyclerView recyclerView = new RecyclerView(miviLorContentView.context, null);
                recyclerView.getContext();
                // Orientation 0 is horizontal, and false keeps the items in normal rather than
                // reversed order.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.mocha_social_hub_filter_item_margin);
                // The same margin pads both ends of the list and spaces the items; clipToPadding
                // false lets chips scroll through the padded edges instead of being cut off there.
                recyclerView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
                recyclerView.setClipToPadding(false);
                recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 5));
                // A width and height of 0 in ConstraintLayout mean match constraints, so the
                // parent's constraints decide the list's size.
                recyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
                return recyclerView;
            }
            default: {
                LayoutInflater inflater = DisplayMetricsUtils.getLayoutInflater(miviLorContentView.context);
                // Inflated without a parent; attachPlayer later passes this binding's root to the
                // views handler.
                VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mocha_social_hub_playback, null, false, null);
                ImageView imageView = videoPlayerBinding.background;
                MiviLorStyles styles = miviLorContentView.styles;
                imageView.setImageDrawable(styles.keyboardBackgroundStyles.createDrawable());
                Context context2 = styles.context;
                Drawable playbackBackground = DrawableLoader.load(context2, "context", context2, R.drawable.mocha_social_playback_background);
                View view = videoPlayerBinding.videoContainer;
                view.setBackground(playbackBackground);
                // Clipping to the outline makes the player view follow the shape of the
                // container's background.
                view.setClipToOutline(true);
                int closeTint = styles.theme().foregroundColor();
                Drawable closeDrawable = ContextCompat.getDrawable(context2, R.drawable.mocha_social_close);
                Intrinsics.checkNotNull(closeDrawable);
                // Each control icon is tinted with the foreground color unless that color is 0, in
                // which case the drawable keeps its own colors.
                if (closeTint != 0) {
                    closeDrawable.setTint(closeTint);
                }
                ImageView imageView2 = videoPlayerBinding.close;
                imageView2.setImageDrawable(closeDrawable);
                int shareTint = styles.theme().foregroundColor();
                Drawable shareDrawable = ContextCompat.getDrawable(context2, R.drawable.mocha_social_playback_share);
                Intrinsics.checkNotNull(shareDrawable);
                if (shareTint != 0) {
                    shareDrawable.setTint(shareTint);
                }
                ImageView imageView3 = videoPlayerBinding.videoLink;
                imageView3.setImageDrawable(shareDrawable);
                int expandTint = styles.theme().foregroundColor();
                Drawable expandDrawable = ContextCompat.getDrawable(context2, R.drawable.mocha_social_playback_expand);
                Intrinsics.checkNotNull(expandDrawable);
                if (expandTint != 0) {
                    expandDrawable.setTint(expandTint);
                }
                ImageView imageView4 = videoPlayerBinding.expand;
                imageView4.setImageDrawable(expandDrawable);
                // The action numbers must match ControlClickListener: 0 returns to the list, 1
                // calls removeInfoItem, and 2 opens the selected item's url.
                imageView2.setOnClickListener(new ControlClickListener(miviLorContentView, 0));
                imageView4.setOnClickListener(new ControlClickListener(miviLorContentView, 1));
                imageView3.setOnClickListener(new ControlClickListener(miviLorContentView, 2));
                int titleColor = styles.theme().foregroundColor();
                // The title uses the same foreground color as the control icons.
                videoPlayerBinding.title.setTextColor(titleColor);
                return videoPlayerBinding;
            }
        }
    }
}
