/*
 * Abstract binding for a slide screen that keeps a button, an infinite image pager and a slide
 * indicator in final fields, set once by SliderBindingImpl.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.k_2;

import com.qualeren.keyboard.framework.activation.internal.benefits.SliderIndicatorView;
import com.qualeren.keyboard.utils.infiniteViewPager.InfiniteViewPager;

public abstract class SliderBinding extends k_2 {

    public final Button button;
    public final InfiniteViewPager imagePager;
    public final SliderIndicatorView slidesIndicator;

    public SliderBinding(Object obj, View view, Button button, InfiniteViewPager infiniteViewPager, SliderIndicatorView sliderIndicatorView) {
        // The base receives 0 and the view before the three fields are set.
        super(0, view, obj);
        this.button = button;
        this.imagePager = infiniteViewPager;
        this.slidesIndicator = sliderIndicatorView;
    }
}
