/*
 * Adds OwnerHolder.INSTANCE to the collection held in CoroutineScopes.appScope: the value is read,
 * combined through CollectionSorts.plus and stored back.
 */
package app.startup;

import collections.CollectionSorts;

import flow.ObservableValue;

import java.util.Collection;

import app.settings.CoroutineScopes;

import app.utils.Initializable;

public final class CollectionStateInitializer implements Initializable {
    // Adds the owner holder to the registered handlers
    @Override
    public final void run() {
        ObservableValue appScope = CoroutineScopes.appScope;
        Object value = appScope.getValue();
        OwnerHolder ownerHolder = OwnerHolder.INSTANCE;
        // The current value must be a Collection, or this cast throws.
        Collection collection = (Collection) value;
        appScope.setValue(CollectionSorts.plus(ownerHolder, collection));
    }
}
