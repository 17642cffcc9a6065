package f2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** androidx.viewpager's ViewPager under its obfuscated name, with the members the code calls by their short names. */
public class h_2 extends ViewPager {
    /** ViewPager's first-layout flag as the code names it; the real class keeps its own. */
    public boolean v = true;

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addOnPageChangeListener. */
    public void b(ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    public void setAdapter(a_2 adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public a_2 getAdapter() {
        return (a_2) super.getAdapter();
    }

    /** setCurrentItemInternal(item, smoothScroll, always, velocity), through the public setCurrentItem. */
    public void v(int item, int velocity, boolean smoothScroll, boolean always) {
        setCurrentItem(item, smoothScroll);
    }
}
