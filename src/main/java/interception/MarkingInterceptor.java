/*
 * Class interceptor that only records a flag: intercept() sets the shared state's flagged field
 * when it sees the flagged special class id and always returns null, and close() does nothing.
 */
package interception;

import builtins.SpecialClassIds;

import context.ClassContext;

import interceptors.ClassInterceptor;
import interceptors.InterceptResult;

import names.ClassId;

import state.ClassState;

import util.Intrinsics;

public final class MarkingInterceptor implements ClassInterceptor {
    public final ClassState state;

    public MarkingInterceptor(ClassState classState) {
        this.state = classState;
    }

    @Override
    public final void close() {
    }

    @Override
    public final InterceptResult intercept(ClassId classId, ClassContext classContext) {
        if (Intrinsics.areEqual(classId, SpecialClassIds.FLAGGED_CLASS_ID)) {
            this.state.flagged = true;
        }
        return null;
    }
}
