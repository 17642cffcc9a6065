package plugins;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;
import app.core.model.KeyboardMarker;
import app.core.model.LifecycleListener;
import app.core.model.ScreenNavigator;
import app.core.model.ViewsHandler;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * The search widget under a browser's address bar: when the keyboard starts on a field that the SDK reads as a
 * browser's (incognito included) and no screen is open, a MochaSearchWidget over this editor is shown above the
 * keyboard, floating over the page, and the field's text is searched as it changes (WidgetSearch); it goes when the
 * keyboard stops. A widget is not attached twice, so each start makes a new one.
 */
public final class EditorPlugin implements LifecycleListener {
    public final EditorAccess editor;
    public final ViewsHandler viewsHandler;
    public final Context context;
    public final KeyboardMarker navigator;
    public MochaSearchWidget widget;
    public WidgetSearch search;

    public EditorPlugin(EditorAccess editor, ViewsHandler viewsHandler, Context context, KeyboardMarker navigator) {
        this.editor = editor;
        this.viewsHandler = viewsHandler;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void onStart() {
        KeyboardContext keyboardContext = MochaSdk.Search().updateEditorInfo(((ImeEditorConnection) editor).getEditorInfo());
        boolean browser = keyboardContext == KeyboardContext.BROWSER.INSTANCE
                || keyboardContext == KeyboardContext.INCOGNITO.INSTANCE;
        if (browser && !((ScreenNavigator) navigator).hasScreens) {
            widget = new MochaSearchWidget(context, editor);
            // The widget spans the page, from the screen's top (the browser's address bar) to the keys, and sizes
            // its lists from that height.
            View keys = ((ImeViewLayoutManager) viewsHandler).ime.inputView.findViewById(R.id.keyboard_view);
            DisplayMetrics screen = context.getResources().getDisplayMetrics();
            keys.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            widget.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screen.heightPixels - keys.getMeasuredHeight()));
            ((ImeViewLayoutManager) viewsHandler).showViewAboveKeyboard(widget, false);
            MochaSdk.QuickLinks().getQuickLinks(); // the widget's quick links, as QuickLinksPlugin loads its own
            search = new WidgetSearch((ImeEditorConnection) editor);
            ((ImeEditorConnection) editor).addTextTypeCallback(search);
        }
    }

    @Override
    public void onStop() {
        if (widget != null) {
            ((ImeViewLayoutManager) viewsHandler).removeViewAboveKeyboard();
            ((ImeEditorConnection) editor).removeTextTypeCallback(search);
            widget = null;
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onResume() {
    }
}
