package zc;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

/** The data binding of layout main_app_home_news_item: a row with no bound views or variables. */
public class MainAppHomeNewsItemBinding extends ViewDataBinding {

    public MainAppHomeNewsItemBinding(SocialFilterBindings bindingComponent, View root) {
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
