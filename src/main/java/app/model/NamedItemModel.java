/*
 * Holds a display name, a string list and an AnalyticsEventType key built from the given id.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEventType;

import kotlin.jvm.internal.Intrinsics;

public final class NamedItemModel extends androidx.databinding.a_2 {
    public final String name;
    public final AnalyticsEventType key;
    public final List<String> items;

    public NamedItemModel(String id, String name, ArrayList items) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // Unlike id and name, items gets no null check and is stored as passed.
        this.items = items;
        // The key pairs the defaults' screenName with id, and id is not kept on its own.
        this.key = new AnalyticsEventType(AnalyticsEventType.defaults.screenName, id);
    }
}
