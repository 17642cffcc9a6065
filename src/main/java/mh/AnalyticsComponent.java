package mh;

/** What the browser's requests are tracked with: the keyboard analytics, the text encryptor and the activation history. */
public final class AnalyticsComponent {
    public final analytics.Analytics analytics;
    public final app.keyboard.TextEncryptor encryptor;
    public final ui.activation.ActivationHistory activationHistory;

    public AnalyticsComponent(analytics.Analytics analytics, app.keyboard.TextEncryptor encryptor,
            ui.activation.ActivationHistory activationHistory) {
        this.analytics = analytics;
        this.encryptor = encryptor;
        this.activationHistory = activationHistory;
    }
}
