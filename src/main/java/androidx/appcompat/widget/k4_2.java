package androidx.appcompat.widget;

/**
 * Several small holders merged into one class under an obfuscated name; the fields mean what the
 * holder made makes them mean:
 * - kind 8, the installation settings builder: a fid, b registration status (set through l),
 *   c auth token, d refresh token, e expires-in seconds, f token creation time, g error text;
 * - kind 10, the search routers: c quick link router, d suggestion router, e analytics router,
 *   g personalised search router, each set once its router exists;
 * - the picker dialogue's views: a root, b background, c negative button, d foreground,
 *   e picker, f positive button, g title.
 */
public final class k4_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public k4_2(int kind) {
        this.kind = kind;
    }

    public k4_2(Object root, Object background, Object foreground, Object negativeButton, Object picker,
            Object positiveButton, Object title) {
        this.kind = 0;
        this.a = root;
        this.b = background;
        this.d = foreground;
        this.c = negativeButton;
        this.e = picker;
        this.f = positiveButton;
        this.g = title;
    }

    /** Sets the registration status of the settings being built. */
    public final void l(Object status) {
        this.b = status;
    }

    /** Builds the installation settings (kind 8). */
    public final installation.SettingsData g() {
        return new installation.SettingsData((String) a, (registration.RegistrationStatus) b, (String) c, (String) d,
                ((Number) f).longValue(), ((Number) e).longValue(), (String) g);
    }
}
