package dates;

import android.content.Context;

import app.dispatch.HumanDateFormatter;

import javax.inject.Provider;

import org.joda.time.DateTime;

/** Dagger's factory of the social hub's date formatter: a new HumanDateFormatter on each get(), over the context and the clock. */
public final class HumanDateFormatterProvider implements ij.a_2<HumanDateFormatter> {
    public final Provider<Context> context;
    public final Provider<DateTime> clock;

    public HumanDateFormatterProvider(Provider<Context> context, Provider<DateTime> clock) {
        this.context = context;
        this.clock = clock;
    }

    @Override
    public HumanDateFormatter get() {
        return new HumanDateFormatter(context.get(), clock);
    }
}
