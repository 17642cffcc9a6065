/*
 * Keeps a Context for later use and rejects null at construction through
 * Intrinsics.checkNotNullParameter.
 */
package vibes;

import android.content.Context;

import util.Intrinsics;

public final class ContextHolder
{
    public final Context context;

    public ContextHolder(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
