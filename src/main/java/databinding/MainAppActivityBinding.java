/*
 * Holds the main app screen's bottom navigation and toolbar, each looked up once by id in the
 * constructor. No variables are bound, so every binding hook below does nothing.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The data binding of layout main_app_activity: its toolbar and bottom navigation; it binds no variables. */
public class MainAppActivityBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final Toolbar toolbar;

    public MainAppActivityBinding(SocialFilterBindings bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null for an id that the root's view tree doesn't contain.
        this.bottomNavigation = root.findViewById(R.id.bottom_navigation);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This is always false, so a binding pass never has pending work to run here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        // Always answers false: no field change ever asks for a rebind.
        return false;
    }
}
