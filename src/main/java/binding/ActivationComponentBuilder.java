package binding;

import app.tooltip.MochaComponent;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

/** Builder of the activation screen's component: the parent component and the activity it serves. */
public final class ActivationComponentBuilder {
    public final MochaComponent component;
    public ActivationActivity activity;

    public ActivationComponentBuilder(MochaComponent component) {
        this.component = component;
    }
}
