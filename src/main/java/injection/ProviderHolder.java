/*
 * Holds two SyncListenerRegistry instances per holder, one built with
 * DispatchLambda.vibeItemsMapper and one with DispatchLambda.themeItemsMapper.
 */
package injection;

import app.lambda.DispatchLambda;
import app.sync.SyncListenerRegistry;

public final class ProviderHolder {
  public final SyncListenerRegistry primaryProvider = new SyncListenerRegistry(DispatchLambda.vibeItemsMapper);
  public final SyncListenerRegistry secondaryProvider = new SyncListenerRegistry(DispatchLambda.themeItemsMapper);
}
