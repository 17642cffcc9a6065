package presentation;

import ui.activation.ActivationNavigator;

/** The activation screen's presenter: holds the manager that shows the flow's steps. */
public final class ActivationPresenter {
    public final Object manager;

    public ActivationPresenter(ActivationNavigator manager) {
        this.manager = manager;
    }
}
