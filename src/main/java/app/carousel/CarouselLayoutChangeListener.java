/*
 * Reacts to a view's layout changes by posting a d_2 runnable, built from a CarouselLayoutManager
 * and 20, to that view. It posts only when the view's bounds actually changed. Both mode branches
 * do the same work, so mode does not change the behaviour here.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {

    public final int mode;

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager, int mode) {
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                carouselLayoutManager.getClass();
                // Any changed edge triggers the post. A view whose right edge grows from 100 to
                // 120 posts once, while a relayout with identical bounds posts nothing. Posting
                // queues the work to run after the current message instead of inside the layout
                // callback.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new androidx.activity.d_2(carouselLayoutManager, 20));
                    break;
                }
                break;
            default:
                CarouselLayoutManager carouselLayoutManager2 = this.layoutManager;
                carouselLayoutManager2.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new androidx.activity.d_2(carouselLayoutManager2, 20));
                    break;
                }
                break;
        }
    }
}
