package activation2;

/** The user's answer to the notification permission request; value is the analytics event name. */
public enum PermissionState {
    ALLOW("notification_permission_allow"),
    NOT_ALLOW("notification_permission_not_allow"),
    SETTINGS("notification_permission_settings"),
    CANCEL("notification_permission_cancel");

    public final String value;

    PermissionState(String value) {
        this.value = value;
    }
}
