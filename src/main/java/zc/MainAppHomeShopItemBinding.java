package zc;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

/** The data binding of layout main_app_home_shop_item: a row with no bound views or variables. */
public class MainAppHomeShopItemBinding extends ViewDataBinding {

    public MainAppHomeShopItemBinding(SocialFilterBindings bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
