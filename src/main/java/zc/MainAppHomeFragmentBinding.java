package zc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The data binding of layout main_app_home_fragment: the title, the five menu items, version and user id; its config variable binds no views. */
public class MainAppHomeFragmentBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView wallpapersItem;
    public final TextView themesItem;
    public final TextView stickersItem;
    public final TextView shopItem;
    public final TextView newsItem;
    public final TextView versionText;
    public final TextView userIdText;
    public Object config;

    public MainAppHomeFragmentBinding(SocialFilterBindings bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.title = root.findViewById(R.id.title);
        this.wallpapersItem = root.findViewById(R.id.wallpapers_item);
        this.themesItem = root.findViewById(R.id.themes_item);
        this.stickersItem = root.findViewById(R.id.stickers_item);
        this.shopItem = root.findViewById(R.id.shop_item);
        this.newsItem = root.findViewById(R.id.news_item);
        this.versionText = root.findViewById(R.id.version_text);
        this.userIdText = root.findViewById(R.id.user_id_text);
    }

    public static MainAppHomeFragmentBinding inflate(LayoutInflater inflater) {
        return new MainAppHomeFragmentBinding(null, inflater.inflate(R.layout.main_app_home_fragment, null, false));
    }

    public void setConfig(Object config) {
        this.config = config;
    }

    /** executePendingBindings */
    public final void d() {
        executePendingBindings();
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
