/** SpecialEffectsController.Operation under its obfuscated name; hands on to it. */
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

public class q1_2 extends SpecialEffectsController.Operation {
    q1_2(State finalState, LifecycleImpact lifecycleImpact, Fragment fragment, CancellationSignal signal) {
        super(finalState, lifecycleImpact, fragment, signal);
    }
}
