package activation.data;

import navigation.KeyboardNavigator;

/** The activation screens' navigator as their presenters take it; ui.activation.ActivationNavigator is it. */
public interface DataSource extends KeyboardNavigator {
}
