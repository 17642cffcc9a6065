/*
 * Describes one navigation entry whose type fixes its icon, its fragment class and the screen that
 * open shows: 0 for home, 1 for stickers and any other value for themes. open checks the optional
 * NavParams against the type, then builds the destination fragment with its arguments. It then
 * swaps that fragment in through MochaIMEHolder.replaceFragment on the FragmentManager given at
 * construction. getIconRes, getFragmentClass and open must keep the same type-to-screen split.
 */
package app.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model.StickerPackFragment;
import app.pager.ThemesFragment2;
import keyboard.stickers.StickerPacksFragment;
import navigation.NavItem;
import navigation.NavParams;
import navigation.PrimaryTab;
import navigation.SecondaryTab;
import navigation.StickerPackParams;
import navigation.ThemesParams;
import navigation.ThemesTab;
import ime.MochaIMEHolder;
import util.Intrinsics;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;

public final class MainNavItem implements NavItem {
    /**
     * Read by every switch in the class: 0 is home, 1 is stickers and any other value is themes.
     */
    public final int type;
    /**
     * Used by open for every replacement; the home case also reads its back-stack count.
     */
    public final FragmentManager fragmentManager;

    public MainNavItem(FragmentManager supportFragmentManager, int i) {
        this.type = i;
        this.fragmentManager = supportFragmentManager;
    }

    /**
     * Icon numbering runs opposite to the types: type 0 gets items_3, type 1 gets items_2 and
     * every other type gets items_1.
     */
    @Override
    public final int getIconRes() {
        switch (this.type) {
            case 0:
                return R.drawable.mocha_ma_navbar_items_3_icon;
            case 1:
                return R.drawable.mocha_ma_navbar_items_2_icon;
            default:
                return R.drawable.mocha_ma_navbar_items_1_icon;
        }
    }

    @Override
    public final void open(NavParams params) {
        FragmentManager fragmentManager = this.fragmentManager;
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 0:
                // Home accepts no parameters, so any non-null params raises
                // IllegalArgumentException.
                if (params != null) {
                    throw new IllegalArgumentException();
                }
                HomeFragment homeFragment = new HomeFragment();
                // Home passes mode 2 to replaceFragment, whereas stickers and themes pass 6.
                int backStackSize = fragmentManager.getBackStackEntryCount();
                // The replace call gets true only when the back stack already holds entries; an
                // empty stack gives false.
                MochaIMEHolder.replaceFragment(fragmentManager, homeFragment, backStackSize <= 0 ? false : z, 2);
                break;
            case 1:
                // Stickers accept null or StickerPackParams. A pack id opens that pack directly
                // through the same sticker_pack_key argument that CallbackAdapter uses, and null
                // opens the full pack list.
                if (params != null && !(params instanceof StickerPackParams)) {
                    throw new IllegalArgumentException();
                }
                if (params != null && (params instanceof StickerPackParams)) {
                    String str = ((StickerPackParams) params).packId;
                    Intrinsics.checkNotNullParameter(str, "id");
                    StickerPackFragment stickerPackFragment = new StickerPackFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker_pack_key", str);
                    stickerPackFragment.setArguments(bundle);
                    MochaIMEHolder.replaceFragment(fragmentManager, stickerPackFragment, false, 6);
                } else {
                    MochaIMEHolder.replaceFragment(fragmentManager, new StickerPacksFragment(), false, 6);
                }
                break;
            default:
                // Themes accept null or ThemesParams. A PrimaryTab sets position 0 and also stores
                // the params serialized under params. A SecondaryTab sets position 1 only. Null
                // params, or any other tab type, leave the bundle empty.
                if (params != null && !(params instanceof ThemesParams)) {
                    throw new IllegalArgumentException();
                }
                ThemesParams themesParams = params instanceof ThemesParams ? (ThemesParams) params : null;
                ThemesTab tab = themesParams != null ? themesParams.tab : null;
                Bundle bundle2 = new Bundle();
                if (tab instanceof PrimaryTab) {
                    bundle2.putInt("position", 0);
                    bundle2.putSerializable("params", themesParams);
                } else if (tab instanceof SecondaryTab) {
                    bundle2.putInt("position", 1);
                }
                ThemesFragment2 themesPagerFragment = new ThemesFragment2();
                themesPagerFragment.setArguments(bundle2);
                MochaIMEHolder.replaceFragment(fragmentManager, themesPagerFragment, false, 6);
                break;
        }
    }

    @Override
    public final Class getFragmentClass() {
        switch (this.type) {
            case 0:
                return HomeFragment.class;
            case 1:
                return StickerPacksFragment.class;
            default:
                return ThemesFragment2.class;
        }
    }

    @Override
    public final void onFragmentSelected(Fragment fragment) {
    }
}
