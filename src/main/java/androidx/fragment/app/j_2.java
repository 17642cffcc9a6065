/** DefaultSpecialEffectsController's AnimationInfo under its obfuscated name: an operation's animation effect and its cancellation signal. */
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

public class j_2 {
    final SpecialEffectsController.Operation operation;
    final CancellationSignal signal;

    j_2(SpecialEffectsController.Operation operation, CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }

    /** completeSpecialEffect: tells the operation that this effect is done. */
    public final void a() {
        operation.completeSpecialEffect(signal);
    }
}
