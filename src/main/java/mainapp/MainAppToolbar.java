package mainapp;

/**
 * The companion app's toolbar owner, implemented by MainAppActivity; fragments cast it to the
 * activity to set the toolbar. No members: the activity's own toolbar methods aren't overrides.
 */
public interface MainAppToolbar {
}
