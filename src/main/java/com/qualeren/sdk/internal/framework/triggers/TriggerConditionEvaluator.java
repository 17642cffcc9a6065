/*
 * Decides whether a trigger Condition tree holds for this device now. evaluate dispatches on the
 * condition's runtime type. ConditionAnd goes to ConditionEvaluator.evaluateAnd together with this
 * evaluator, and ConditionOr recurses over its children. Leaf conditions are checked against the
 * keyboard context, installed packages, the SDK level or the last location. keyboardContext and
 * lastLocation are mutable and written from outside; AdvertsCallback sets keyboardContext and then
 * calls changeCallback. A condition of an unhandled type, or a leaf whose data is missing,
 * evaluates to false.
 */
package com.qualeren.sdk.internal.framework.triggers;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import callbacks.Callback;

import checks.ConditionChecker;

import com.qualeren.sdk.KeyboardContext;

import evaluation.ConditionEvaluator;

import java.util.Objects;

/**
 * This class is a condition evaluator engine.
 *
 * The entry point is the [evaluate] function, which accepts a `Condition` object that can represent
 * a compound condition (a `ConditionAnd` or `ConditionOr`) or a leaf condition (any other condition
 * subclass).
 *
 * Compound conditions are evaluated recursively; leaf conditions are checked against the current
 * keyboard context, installed packages, the Android version or the last location.
 */
public final class TriggerConditionEvaluator {

    // =================================================================================================
    // Callbacks
    // =================================================================================================

    /** Called when condition data changes */
    public Callback changeCallback;

    // =================================================================================================
    // Condition data
    // =================================================================================================

    public final Context context;

    /**
     * Starts as NONE, so ANY is false until the first context arrives.
     */
    public KeyboardContext keyboardContext;

    /**
     * While this is null, every ConditionLocation evaluates to false.
     */
    public Location lastLocation;

    // =================================================================================================
    // Evaluators
    // =================================================================================================

    public final ConditionEvaluator andEvaluator;
    public final ConditionEvaluator orEvaluator;

    // =================================================================================================
    // ConditionCheckers
    // =================================================================================================

    public final KeyboardContextChecker contextChecker; // data: KeyboardContext
    public final ConditionChecker packageChecker; // data: context
    public final ConditionChecker versionChecker; // data: nothing
    public final LocationChecker locationChecker; // data: Location

    /**
     * Only the keyboard context gets a default; changeCallback and lastLocation start as null.
     */
    public TriggerConditionEvaluator(Context context) {
        this.context = context;
        keyboardContext = KeyboardContext.NONE.INSTANCE;
        andEvaluator = new ConditionEvaluator();
        orEvaluator = new ConditionEvaluator();
        contextChecker = new KeyboardContextChecker();
        packageChecker = new ConditionChecker();
        versionChecker = new ConditionChecker();
        locationChecker = new LocationChecker();
    }

    /** Recursively check logical conditions against local variables and device data */
    public final boolean evaluate(Condition condition) {
        if (condition instanceof ConditionAnd) {
            // AND handling is delegated to the static evaluateAnd, which is passed this evaluator.
            return ConditionEvaluator.evaluateAnd((ConditionAnd) condition, this);
        }
        if (condition instanceof ConditionOr) {
            // OR stops at the first true child, and a null or empty array gives false. For
            // example, with children [false, true, third] the result is true and the third child
            // is never evaluated.
            Condition[] conditions = ((ConditionOr) condition).conditions;
            if (conditions != null) {
                for (Condition child : conditions) {
                    if (evaluate(child)) {
                        return true;
                    }
                }
            }
            return false;
        }
        if (condition instanceof ConditionContext) {
            KeyboardContext data = keyboardContext;
            TriggerContext triggerContext = ((ConditionContext) condition).context;
            // A context condition without a target context never matches.
            if (triggerContext == null) {
                return false;
            }
            switch (triggerContext) {
                // ANY matches any context except NONE and PASSWORD.
                case ANY:
                    // For example, a MESSAGING context makes ANY true, while PASSWORD or NONE
                    // makes it false.
                    return !Objects.equals(data, KeyboardContext.NONE.INSTANCE)
                            && !Objects.equals(data, KeyboardContext.PASSWORD.INSTANCE);
                case BROWSER:
                    return Objects.equals(data, KeyboardContext.BROWSER.INSTANCE);
                case MESSAGING:
                    return Objects.equals(data, KeyboardContext.MESSAGING.INSTANCE);
                // TriggerContext values not listed above match no keyboard context.
                default:
                    return false;
            }
        }
        if (condition instanceof ConditionRequiredPackages) {
            ConditionRequiredPackages requiredPackages = (ConditionRequiredPackages) condition;
            // Every listed package must be installed. The first missing one returns false, and an
            // empty list returns true.
            for (String packageName : requiredPackages.packages) {
                boolean installed = false;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, and any exception here counts as not installed.
                    context.getPackageManager().getPackageInfo(packageName, 0);
                    installed = true;
                } catch (Exception e) {}
                if (!installed) {
                    return false;
                }
            }
            return true;
        }
        if (condition instanceof ConditionMinAndroidVersion) {
            Integer version = ((ConditionMinAndroidVersion) condition).minAndroidVersion;
            // A null minimum counts as 0 and always passes. For example, a minimum of 26 on SDK 24
            // fails because 26 > 24.
            return (version != null ? version.intValue() : 0) <= Build.VERSION.SDK_INT;
        }
        if (condition instanceof ConditionLocation) {
            Location location = lastLocation;
            // distanceBetween fills this with the distance in metres. It is read only after being
            // filled.
            float[] results = new float[1]; // 0 distance
            if (location != null) {
                ConditionLocation.Location requirement = ((ConditionLocation) condition).location;
                // Latitude, longitude and radius must all be present; if any is missing, control
                // falls through to false.
                if ((requirement != null ? requirement.lat : null) != null && requirement.getLong() != null) {
                    Integer radius = requirement.radius;
                    if (radius != null) {
                        Location.distanceBetween(requirement.lat, requirement.getLong(),
                                location.getLatitude(), location.getLongitude(), results);
                        // The boundary counts as inside. For example, a distance of 800 m with a
                        // radius of 1000 gives true, and 1200 m gives false.
                        if (results[0] <= (float) radius.intValue()) {
                            return true;
                        }
                    }
                }
            }
        }
        // Reached for unhandled condition types and for locations outside the radius.
        return false;
    }
}
