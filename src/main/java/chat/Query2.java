/*
 * Value pair of a latest prompt and a full prompt, compared and hashed by both strings.
 */
package chat;

import text.HashHelper;
import wi.Intrinsics;

public final class Query2 {
    public final String fullPrompt;

    public final String latestPrompt;

    public Query2(String latestPrompt, String fullPrompt) {
        this.latestPrompt = latestPrompt;
        this.fullPrompt = fullPrompt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Query2)) {
            return false;
        }
        Query2 query2 = (Query2) other;
        // Two instances are equal only when both latestPrompt and fullPrompt match.
        if (!Intrinsics.d(this.latestPrompt, query2.latestPrompt) || !Intrinsics.d(this.fullPrompt, query2.fullPrompt)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 31 times the latestPrompt hash plus the fullPrompt hash; for example "a" and "b" give
        // 97*31+98 = 3105. Both fields must be non-null here.
        return this.fullPrompt.hashCode() + (this.latestPrompt.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Query(latestPrompt=");
        sb.append(this.latestPrompt);
        sb.append(", fullPrompt=");
        return HashHelper.concat(sb, this.fullPrompt, ")");
    }
}
