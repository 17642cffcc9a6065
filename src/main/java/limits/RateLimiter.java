package limits;

import androidx.fragment.app.FragmentManager;

import app.ui.adapters.MainNavItem;

import navigation.NavItem;

/**
 * The main app's per-screen modules, merged into one class; kind picks the module. Kind 12 gives
 * the Home tab's entry and kind 20 the Themes tab's; the other kinds provide nothing here.
 */
public final class RateLimiter {
    public final int kind;

    public RateLimiter(int kind) {
        this.kind = kind;
    }

    public RateLimiter(int kind, int unused) {
        this(kind);
    }

    public final NavItem create(FragmentManager fragmentManager) {
        switch (kind) {
            case 12:
                return new MainNavItem(fragmentManager, 0);
            case 20:
                return new MainNavItem(fragmentManager, 2);
            default:
                throw new IllegalStateException("kind " + kind + " provides no screen");
        }
    }
}
