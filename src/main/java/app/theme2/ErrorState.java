/*
 * Value object reporting a failed theme operation, holding the theme id and the Throwable that
 * caused it.
 */
package app.theme2;

public final class ErrorState extends ThemeState {
    public final String themeId;
    public final Throwable exception;

    public ErrorState(String str, Throwable th) {
        wi.q_2.q(str, "id");
        wi.q_2.q(th, "exception");
        this.themeId = str;
        this.exception = th;
    }

    @Override // app.theme2.ThemeState
    public final String getId() {
        return this.themeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;
        if (!wi.q_2.d(this.themeId, other.themeId)) {
            return false;
        }
        return wi.q_2.d(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        // Throwable keeps Object's identity hashCode. Two states with the same id but separate
        // exception objects therefore usually hash differently.
        return (this.themeId.hashCode() * 31) + this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(id=" + this.themeId + ", exception=" + this.exception + ")";
    }
}
