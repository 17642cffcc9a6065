/*
 * Emoji search panel built on SearchPanel: it supplies the results adapter, expanded height, hint
 * text and results source, and adds a horizontal list of sections to the abc bar. The constructor
 * leaves the presenter field unset, so it must be assigned before createItem, showSuggestions,
 * getResultsSource or getDragBarColor run. onResults writes into the adapter made by the latest
 * createItem, so createItem has to come first.
 */
package app.emoji;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w0;

import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.keyboard.DeleteKeyOnTouchListener;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import dk.u;

import java.util.List;

import app.common.LongClickHandler;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.ViewsHandler;
import app.di3.ServiceFactory;
import app.dispatch2.SwitchLambda;
import app.emoji.suggestions.EmojiPanelMode;
import app.emoji.suggestions.SearchPanel;
import app.keyboard2.ItemCallback;
import abcbar.AbcBarStyles;
import app.styles.BackgroundStyles;
import app.styles.KeyboardIcons;
import app.ui.adapters.CallbackAdapter;
import app.ui.binding2.SectionsBindingAlt;
import app.livescore.util.DisplayMetricsUtils;
import shimmer.KeyboardBackgroundDrawables;

public final class EmojiSearchView extends SearchPanel {

    public final KeyboardIcons keyboardIcons;
    /**
     * Height of the expanded preview, fixed at construction from three dimension resources.
     */
    public final int previewHeight;
    /**
     * Set only by createItem; onResults depends on it.
     */
    public EmojiAdapter contentPreviewAdapter;
    public final ServiceFactory animator;
    public ItemCallback presenter;
    public final SectionsBindingAlt binding;
    public final EditorAccess editor;
    public final AbcBarStyles abcBarStyles;

    public EmojiSearchView(Context context, ViewsHandler viewsHandler, EditorAccess editor, KeyboardBackgroundDrawables styles, BackgroundStyles backgroundStyles, Handler handler, LongClickHandler longClickHandler, AbcBarStyles abcBarStyles, KeyboardIcons keyboardIcons) {
        super(context, viewsHandler, editor, styles, backgroundStyles, handler, longClickHandler);
        wi.q_2.q(context, "context");
        wi.q_2.q(viewsHandler, "viewsHandler");
        wi.q_2.q(editor, "editor");
        wi.q_2.q(styles, "styles");
        wi.q_2.q(backgroundStyles, "backgroundStyles");
        wi.q_2.q(handler, "handler");
        wi.q_2.q(longClickHandler, "longClickHandler");
        wi.q_2.q(abcBarStyles, "abcBarStyles");
        wi.q_2.q(keyboardIcons, "keyboardIcons");
        this.editor = editor;
        this.abcBarStyles = abcBarStyles;
        this.keyboardIcons = keyboardIcons;
        // Size and margin count twice and spacing once, e.g. size 40 px, margin 8 px and spacing 4
        // px give 80 + 16 + 4 = 100 px.
        int emojiSize = context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_size) * 2;
        int emojiMargin = context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_vertical_margin) * 2;
        this.previewHeight = emojiSize + emojiMargin + context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_vertical_spacing);
        this.animator = ServiceFactory.md5DigestProvider;
        LayoutInflater layoutInflater = DisplayMetricsUtils.layoutInflater(context);
        int staticValue = SectionsBindingAlt.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // Inflated without a parent, so layout params are set explicitly right after.
        SectionsBindingAlt sectionsBindingAlt = (SectionsBindingAlt) androidx.databinding.k_2.g(layoutInflater, R.layout.mocha_vibes_emojis_bottom_navigation, null, false, null);
        // Width 0 and height MATCH_PARENT (-1).
        ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(0, -1);
        sectionsBindingAlt.rootLayout.setLayoutParams(lParams);
        // Created vertical, then switched to horizontal by setOrientation(0), so the sections
        // scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        layoutManager.setOrientation(0);
        sectionsBindingAlt.sections.setLayoutManager(layoutManager);
        // The inflated root becomes the context view of the abc bar from SearchPanel's binding,
        // which is where the sections appear.
        getBinding().abcBar.setContextView(sectionsBindingAlt.rootLayout);
        this.binding = sectionsBindingAlt;
    }

    public final ItemCallback getPresenter() {
        ItemCallback itemCallback = this.presenter;
        if (itemCallback != null) {
            return itemCallback;
        }
        // With no presenter set, control goes to wi.q_2.w0 with the field name; if that call
        // returns, callers get null.
        wi.q_2.w0("presenter");
        return null;
    }

    @Override
    public RecyclerView.Adapter createItem(EmojiPanelMode emojiPanelMode) {
        ItemCallback currentPresenter = getPresenter();
        CallbackAdapter callbackAdapter = new CallbackAdapter(currentPresenter, 27);
        SwitchLambda switchLambda = new SwitchLambda(this, 23);
        EmojiAdapter createItem = new EmojiAdapter(switchLambda, callbackAdapter);
        this.contentPreviewAdapter = createItem;
        return createItem;
    }

    @Override
    public int getExpandedHeight() {
        return this.previewHeight;
    }

    @Override
    public vj.a_2 getDragBarColor() {
        // A new object wrapping the current presenter is built on each call.
        return new androidx.activity.z_2(getPresenter(), 29);
    }

    @Override
    public kotlin.jvm.functions.Function0 getBackgroundColor() {
        // Returns the ServiceFactory.md5DigestProvider object stored in the constructor,
        // unchanged.
        return this.animator;
    }

    @Override
    public ActionDispatcher getResultsSource() {
        return new ActionDispatcher(getPresenter(), 0);
    }

    @Override
    public int getHintResource() {
        return R.string.mocha_vibes_emoji_search_hint;
    }

    @Override
    public void selectItem(int i) {
        RecyclerView recyclerView = this.binding.sections;
        wi.q_2.p(recyclerView, "sections");
        // Moves the sections list, not the results list, to position i.
        SearchPanel.scrollToPositionIfHidden(i, recyclerView);
    }

    @Override
    public void showSuggestions(List list) {
        wi.q_2.q(list, "sections");
        RecyclerView recyclerView = this.binding.sections;
        ItemCallback currentPresenter = getPresenter();
        CallbackAdapter callbackAdapter = new CallbackAdapter(currentPresenter, 28);
        AbcBarStyles abcBarStyles = this.abcBarStyles;
        // Each call installs a fresh VibesSectionAdapter instead of updating the existing one, so
        // the list is rebuilt from the given sections.
        recyclerView.setAdapter(new VibesSectionAdapter(abcBarStyles, list, callbackAdapter));
    }

    @Override
    public void applyStyles() {
        SectionsBindingAlt sectionsBindingAlt = this.binding;
        View view = sectionsBindingAlt.divider;
        AbcBarStyles abcBarStyles = this.abcBarStyles;
        view.setBackgroundColor(abcBarStyles.getDividerColor());
        KeyboardIcons keyboardIcons = this.keyboardIcons;
        Drawable drawable = keyboardIcons.getIcon(R.drawable.mocha_keyboard_theme_default_backspace, keyboardIcons.colors.iconColor());
        ImageView button = sectionsBindingAlt.bottomRightImage;
        button.setImageDrawable(drawable);
        button.setImageTintList(ColorStateList.valueOf(abcBarStyles.textColor()));
        EditorAccess editor = this.editor;
        // The cast requires the editor passed in to be an ImeEditorConnection; any other
        // EditorAccess fails here with ClassCastException.
        ImeEditorConnection imeEditorConnection = (ImeEditorConnection) editor;
        imeEditorConnection.getClass();
        MochaIME mochaIME = imeEditorConnection.ime;
        DeleteKeyOnTouchListener touchListener = new DeleteKeyOnTouchListener(mochaIME);
        touchListener.ime = mochaIME;
        // Each applyStyles call attaches a new listener that replaces the previous one, so touches
        // on the button go to a DeleteKeyOnTouchListener bound to the editor's IME.
        button.setOnTouchListener(touchListener);
    }

    @Override
    public void onResults(List list) {
        wi.q_2.q(list, "items");
        EmojiAdapter successStatus = this.contentPreviewAdapter;
        if (successStatus == null) {
            wi.q_2.w0("contentPreviewAdapter");
            // Reached when onResults runs before createItem; if wi.q_2.w0 returns, throw null
            // raises NullPointerException.
            throw null;
        }
        successStatus.setEmojis(list);
    }

}
