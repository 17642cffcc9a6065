/*
 * Sets up a toolbar button state. The constructor sets the icon and label and derives a title from
 * the filters. It then logs a start event and tracks the screen, both through its
 * ToolbarController. dismiss obtains the presenter from presenterProvider, gives it this screen,
 * the dependencies and the info item data, pushes it on the navigator and then notifies the
 * controller.
 */
package app.mivilor;

import android.content.Context;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.Locale;
import java.util.Set;

import app.core.model.ButtonListenerRegistry;
import app.core.model.ButtonState;
import app.core.model.KeyboardMarker;
import app.core.model.ScreenNavigator;
import keyboard.ScreenTracker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import model.ChatMessageType;

public final class MiviLorScreen extends ButtonState {
    public final gi.a_2 presenterProvider;
    public final KeyboardMarker viewsHandler;
    public final MiviLorDependencies dependencies;
    public final Set filters;
    public final MiviLorInfoItemData infoItemData;
    public final ToolbarController toolbarController;

    public MiviLorScreen(Context context, ButtonListenerRegistry lifecycleOwner, gi.a_2 presenterProvider, KeyboardMarker viewsHandler, MiviLorDependencies dependencies, String origin, Set filters, MiviLorInfoItemData infoItemData) {
        this.presenterProvider = presenterProvider;
        this.viewsHandler = viewsHandler;
        this.dependencies = dependencies;
        this.filters = filters;
        this.infoItemData = infoItemData;
        // The controller is created first because the constructor's last two steps, logEvent and
        // track, go through it.
        this.toolbarController = new ToolbarController(context, lifecycleOwner, this, origin, new MiviLorScreenListener(this, null));
        setIconRes(R.drawable.mocha_social_hub_toolbar_icon);
        setLabelRes(R.string.mocha_social_hub_title);
        String screenTitle;
        // Exactly one filter gives its enum constant name lowercased with Locale.ROOT, so the
        // title does not vary with the device locale; a constant ABC, for example, becomes "abc".
        // Zero filters or several filters give "social_hub".
        if (filters.size() == 1) {
            screenTitle = ((ChatMessageType) CollectionsKt.first((Iterable) filters)).name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(screenTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            screenTitle = "social_hub";
        }
        this.title = screenTitle;
        // screenKey is read from the controller after the start event is logged, and the
        // controller's tracker is cast to ScreenTracker.
        this.toolbarController.logEvent("start");
        ((ScreenTracker) this.toolbarController.tracker).track(this.toolbarController.screenKey);
    }

    @Override // app.core.model.ButtonState
    public final void dismiss() {
        Annotated presenter = (Annotated) this.presenterProvider.get();
        MiviLorPresenter miviLorPresenter = (MiviLorPresenter) presenter;
        miviLorPresenter.getClass();
        // The presenter is configured before it is pushed, so it already holds this screen, the
        // dependencies and the info data when the navigator receives it. viewsHandler must
        // actually be a ScreenNavigator, or the push cast fails.
        miviLorPresenter.button = this;
        MiviLorPresenter miviLorPresenter2 = (MiviLorPresenter) presenter;
        MiviLorDependencies dependencies = this.dependencies;
        // Null dependencies or null info data throw here, before anything is pushed.
        Intrinsics.checkNotNullParameter(dependencies, "<set-?>");
        miviLorPresenter2.dependencies = dependencies;
        MiviLorInfoItemData infoItemData = this.infoItemData;
        Intrinsics.checkNotNullParameter(infoItemData, "<set-?>");
        miviLorPresenter2.infoItemData = infoItemData;
        ((ScreenNavigator) this.viewsHandler).push(presenter);
        this.toolbarController.onShown();
    }
}
