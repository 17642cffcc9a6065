package com.qualeren.sdk.internal.framework.triggers;

/**
 * Checker for [ConditionContext]; the keyboard context check is done in
 * [TriggerConditionEvaluator.evaluate].
 *
 * @see TriggerConditionEvaluator
 */
public final class KeyboardContextChecker {}
