package collectdi;

import app.tooltip.MochaComponent;

/** The collect-data screen's component: it takes what it needs from the app's component. */
public final class CollectDataComponentImpl {
    public final MochaComponent mochaComponent;

    public CollectDataComponentImpl(MochaComponent mochaComponent) {
        this.mochaComponent = mochaComponent;
    }
}
