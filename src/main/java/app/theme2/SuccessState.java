/*
 * Value object marking a theme operation as finished for one theme id, which is its only field.
 */
package app.theme2;

public final class SuccessState extends ThemeState {
    public final String themeId;

    public SuccessState(String str) {
        wi.q_2.q(str, "id");
        this.themeId = str;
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
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) obj;
        return wi.q_2.d(this.themeId, other.themeId);
    }

    @Override
    public final int hashCode() {
        // The id is the only field, so its hash is used unchanged.
        return this.themeId.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(id=" + this.themeId + ")";
    }
}
