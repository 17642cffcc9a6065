/*
 * Pairs a clock with a map from priority to ConfigValue and computes retry delays from them;
 * equality and hashing cover both fields.
 */
package app.scheduling;

import java.util.Map;

import events.SuccessStatus;

import time.DeviceTimeSource;
import time.TimeSource;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final Map values;

    /**
     * Both arguments are required: a null clock or a null map throws NullPointerException with a
     * message naming it.
     */
    public SchedulerConfig(TimeSource clock, Map map) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (map == null) {
            throw new NullPointerException("Null values");
        }
        this.values = map;
    }

    // Exponential backoff for the given attempt, kept between the time left and the configured maximum delay.
    public final long getScheduleDelay(SuccessStatus priority, long minTimestamp, int attempt) {
        // Time left until minTimestamp on the device clock, which is negative once that time has
        // passed.
        long timeDiff = minTimestamp - ((DeviceTimeSource) this.clock).getTime();
        // A priority missing from the map gives null, and reading delta then throws
        // NullPointerException.
        ConfigValue configValue = (ConfigValue) this.values.get(priority);
        long delta = configValue.delta;
        int previousAttempts = attempt - 1;
        long base = delta > 1L ? delta : 2L;
        // On the first attempt the log argument is 0, its log is negative infinity and factor
        // falls to 1.0. For delta 1000 and attempt 3, factor is ln 10000 / ln 2000, about 1.21, so
        // the raw delay is 9 * 1000 * 1.21, about 10905.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * previousAttempts));
        return Math.min(Math.max((long) (Math.pow(3.0, previousAttempts) * delta * factor), timeDiff), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
