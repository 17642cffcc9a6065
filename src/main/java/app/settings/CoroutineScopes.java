/*
 * Singleton holding one application scope, created from ScopeContexts.base through
 * Dimens.contextOf when this class is first initialized.
 */
package app.settings;

import contexts.ScopeContexts;

import scope.ScopeHandle;

import support.Dimens;

import coroutines.ViewUtilsKt;

public final class CoroutineScopes {
    public static final CoroutineScopes INSTANCE = new CoroutineScopes();
    public static final ScopeHandle appScope = ViewUtilsKt.createScope(
            Dimens.contextOf(ScopeContexts.base)
    );
}
