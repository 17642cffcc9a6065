package store;

import activation.ActivationHistory;

/** The store that a config sync writes to: the activation history it was made with. */
public final class ActivationStore {
    public final ActivationHistory history;

    public ActivationStore(ActivationHistory history) {
        this.history = history;
    }
}
