package f2;

import androidx.viewpager.widget.PagerAdapter;

/** androidx.viewpager's PagerAdapter under its obfuscated name. */
public abstract class a_2 extends PagerAdapter {
}
