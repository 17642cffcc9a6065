package checks;

import com.qualeren.sdk.internal.framework.database.AdvertEntity2;

import org.threeten.bp.temporal.ChronoUnit;

/**
 * Checker for a leaf trigger condition (required packages, Android version); the check itself is done in
 * TriggerConditionEvaluator.evaluate, as for KeyboardContextChecker and LocationChecker. isTriggerDue applies a
 * trigger's rate limit.
 */
public final class ConditionChecker {

    /** Due when the trigger never showed, has no positive rate limit, or showed at least that many minutes ago. */
    public static boolean isTriggerDue(AdvertEntity2 trigger) {
        eo.h_2 lastDisplayed = trigger.lastDisplayed;
        if (lastDisplayed == null || trigger.rateLimitMinutes <= 0) {
            return true;
        }
        return lastDisplayed.i(eo.h_2.q(), ChronoUnit.SECONDS) >= trigger.rateLimitMinutes * 60L;
    }
}
