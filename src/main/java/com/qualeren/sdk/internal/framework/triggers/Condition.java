package com.qualeren.sdk.internal.framework.triggers;

/**
 * A trigger condition as read from the JSON "conditions" array: ConditionAnd, ConditionOr,
 * ConditionContext, ConditionLocation, ConditionNetwork, ConditionMinAndroidVersion or
 * ConditionRequiredPackages. TriggerConditionEvaluator tells them apart by type.
 */
public interface Condition {
}
