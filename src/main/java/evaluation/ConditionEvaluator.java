package evaluation;

import com.qualeren.sdk.internal.framework.triggers.Condition;
import com.qualeren.sdk.internal.framework.triggers.ConditionAnd;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;

/** Evaluator for ConditionAnd: every child must hold, checked through TriggerConditionEvaluator.evaluate. */
public final class ConditionEvaluator {

    /** Children are checked in order, stopping at the first false one; a null or empty child array holds. */
    public static boolean evaluateAnd(ConditionAnd condition, TriggerConditionEvaluator evaluator) {
        Condition[] conditions = condition.conditions;
        if (conditions != null) {
            for (Condition child : conditions) {
                if (!evaluator.evaluate(child)) {
                    return false;
                }
            }
        }
        return true;
    }
}
