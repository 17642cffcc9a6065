package app.ui.adapters;

/**
 * The home screen's configuration, handed to the home layout's binding and to HomePresenter. The code reads
 * nothing from it (its uses are null checks), so it carries nothing.
 */
public class HomeScreenConfig {
}
