package shop;

import androidx.fragment.app.Fragment;

import app.utils.LinkNavigator;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import navigation.NavItem;
import navigation.NavParams;

/**
 * The Shop entry of the main app's screens. The configured tabs (Home, Stickers, Themes) leave it
 * out, and the app has no shop screen, so it is never opened.
 */
public final class ShopTab implements NavItem {
    public final LinkNavigator storage;

    public ShopTab(LinkNavigator storage) {
        this.storage = storage;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mocha_ma_navbar_items_1_icon;
    }

    @Override
    public final void open(NavParams params) {
        throw new UnsupportedOperationException("The shop has no screen in this app");
    }

    @Override
    public final Class getFragmentClass() {
        return null;
    }

    @Override
    public final void onFragmentSelected(Fragment fragment) {
    }
}
