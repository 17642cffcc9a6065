package notifications;

/** Posts notifications; app.notify.NotificationSenderImpl is the app's one. */
public interface NotificationSender {
    void showExpensive(NotificationData data);
}
