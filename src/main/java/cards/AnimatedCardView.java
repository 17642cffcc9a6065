package cards;

import android.animation.Animator;
import android.content.Context;

import androidx.cardview.widget.CardView;

import content.ContentItem;
import kotlin.jvm.functions.Function1;

/** A content card that plays its press animation when clicked, then hands the item to onItemClick. */
public class AnimatedCardView extends CardView {
    public Animator pressAnimator;
    public Function1<? super ContentItem, ?> onItemClick;

    public AnimatedCardView(Context context) {
        super(context);
    }
}
