package app.dispatch;

import android.content.Context;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/** What the social hub needs to print a post's date relative to now: the context for the strings and a clock giving now. */
public final class HumanDateFormatter {
    public final Context context;
    public final Provider<DateTime> clock;

    public HumanDateFormatter(Context context, Provider<DateTime> clock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.context = context;
        this.clock = clock;
    }
}
