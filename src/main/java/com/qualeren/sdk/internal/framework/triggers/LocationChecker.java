package com.qualeren.sdk.internal.framework.triggers;

/**
 * Checker for [ConditionLocation]; whether the last location lies within the condition's radius
 * is checked in [TriggerConditionEvaluator.evaluate].
 */
public final class LocationChecker {}
