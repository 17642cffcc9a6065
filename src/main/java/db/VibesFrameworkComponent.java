package db;

import data.DataComponent;

/**
 * The vibes framework's component as the keyboard's vibes graph reads it (ContentPanelType.component): the vibes
 * data source, the IO dispatcher's provider, the core component and the vibes database's provider.
 */
public interface VibesFrameworkComponent {
    DataComponent dataComponent();

    Object getApiProvider();

    Object getCoreComponent();

    Object getVibesDatabaseProvider();
}
