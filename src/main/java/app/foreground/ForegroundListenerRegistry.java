/*
 * Holds the process-wide lists of tracked and active views in one shared instance reachable
 * through two static fields. The getters return read-only views of the live lists, so callers see
 * later changes but cannot modify the lists.
 */
package app.foreground;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ForegroundListenerRegistry {

  public final ArrayList trackedViews = new ArrayList();
  public final ArrayList activeViews = new ArrayList();
  public static final ForegroundListenerRegistry INSTANCE = new ForegroundListenerRegistry();
  public static final ForegroundListenerRegistry instance = INSTANCE;

  public final Collection getActiveViews() {
    return Collections.unmodifiableCollection(this.activeViews);
  }

  public final Collection getTrackedViews() {
    return Collections.unmodifiableCollection(this.trackedViews);
  }
}
