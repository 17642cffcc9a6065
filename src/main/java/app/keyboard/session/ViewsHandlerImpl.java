package app.keyboard.session;

/** Firebase sessions' session generator under an invented name, looked up in the app's component container. */
public final class ViewsHandlerImpl {
}
