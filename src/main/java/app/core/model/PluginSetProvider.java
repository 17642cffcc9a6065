/*
 * Runs work for the input method service as a no-argument function whose behaviour is chosen by
 * $arity. Value 0 pastes clipboard text into the editor and clears the toolbar clipboard state,
 * value 1 returns the default plugin set, and any other value builds the service's keyboard
 * plugins plus an editor plugin and a keyboard presenter. The plugins are wired from the service's
 * ImeComponent and its AppComponent, so imeComponent must already be set when c() is called.
 */
package app.core.model;

import admob.AdmobView;
import admob.ListenerRegistry;
import android.content.Context;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.MochaSdkConfig;
import contexts.ContextPlugin;
import injection.AppComponent;
import injection.ImeComponent;
import injection.ImeGraph;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import keyboard.quicklinks.QuickLinksPlugin;
import network.connectivity.ConnectivityListener;
import plugins.EditorPlugin;
import presenter.coroutines.KeyboardPresenter;

public final class PluginSetProvider extends wj.l_2 implements vj.a_2 {
    /**
     * Fixed at construction; any value other than 0 or 1 takes the plugin-building branch.
     */
    public final int $arity;
    public final MochaIME ime;

    public PluginSetProvider(MochaIME mochaIME, int i) {
        super(0);
        this.$arity = i;
        this.ime = mochaIME;
    }

    public final Set createPlugins() {
        MochaIME mochaIME = this.ime;
        switch (this.$arity) {
            case 1:
                // Case 1 hands the whole job to the defaults task; the paste case 0 never reaches
                // createPlugins.
                return (Set) KeyboardDefaults.defaultTask.invoke(mochaIME);
            default:
                Set keyboardPlugins = MochaIME._access$getKeyboardPlugins(mochaIME);
                Object[] objArr = new Object[2];
                ImeGraph imeGraph = mochaIME.imeComponent;
                // The cast requires imeComponent to be an ImeComponent; any other ImeGraph throws
                // ClassCastException here.
                ImeComponent imeComponent = (ImeComponent) imeGraph;
                EditorPlugin editorPlugin = new EditorPlugin(imeComponent.getEditor(), imeComponent.getViewsHandler(), imeComponent.appComponent.appContext, imeComponent.getNavigator());
                int i = 0;
                objArr[0] = editorPlugin;
                ImeGraph imeGraph2 = mochaIME.imeComponent;
                ImeComponent imeComponent2 = (ImeComponent) imeGraph2;
                EditorAccess editor2 = imeComponent2.getEditor();
                ViewsHandler viewsHandler = imeComponent2.getViewsHandler();
                AppComponent appComponent = imeComponent2.appComponent;
                Context context = appComponent.appContext;
                KeyboardMarker navigator = imeComponent2.getNavigator();
                ConnectivityListener connectivityListener = (ConnectivityListener) appComponent.syncProvider.get();
                ViewsHandler viewsHandler2 = imeComponent2.getViewsHandler();
                ListenerRegistry listenerRegistry = (ListenerRegistry) appComponent.settingsProvider.get();
                MochaSdkConfig mochaSdkConfig = appComponent.sdkConfig;
                Context context2 = appComponent.appContext;
                // The presenter gets its own view helper, quick-links plugin and context plugin,
                // all built on the application context, plus the connectivity listener and
                // listener registry taken from the app component's providers.
                AdmobView admobView = new AdmobView(viewsHandler2, context2, mochaSdkConfig, listenerRegistry);
                QuickLinksPlugin quickLinksPlugin = new QuickLinksPlugin(context2);
                ContextPlugin contextPlugin = new ContextPlugin(context2);
                objArr[1] = new KeyboardPresenter(editor2, viewsHandler, context, navigator, connectivityListener, admobView, quickLinksPlugin, contextPlugin);
                // A LinkedHashSet keeps the editor plugin ahead of the presenter and skips null
                // entries.
                Collection linkedHashSet = new LinkedHashSet();
                for (; i < 2; i++) {
                    Object obj = objArr[i];
                    if (obj != null) {
                        linkedHashSet.add(obj);
                    }
                }
                // The service's keyboard plugins and these two new plugins are passed together to
                // J0, and its result is returned as the plugin set.
                return kj.c0_2.J0(keyboardPlugins, linkedHashSet);
        }
    }

    @Override
    public final Object c() {
        switch (this.$arity) {
            case 0:
                MochaIME mochaIME = this.ime;
                // Paste commits clipboard text only when there is some; the toolbar clipboard flag
                // and textTypeActive are cleared either way.
                String clipboardText = ((ImeEditorConnection) mochaIME.getEditor()).getClipboardText();
                if (clipboardText != null) {
                    ((ImeEditorConnection) mochaIME.getEditor()).commitText(clipboardText);
                }
                mochaIME.showToolbarClipboard = false;
                ((ImeEditorConnection) mochaIME.getEditor()).textTypeActive = false;
                return jj.q_2.a;
            case 1:
                return createPlugins();
            default:
                return createPlugins();
        }
    }
}
