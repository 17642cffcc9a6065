/*
 * Singleton AdState marker whose shared default code is -1.
 */
package app.ads.player;

public final class UnsetAdState implements com.qualeren.sdk.adverts.AdState {
  public static final UnsetAdState INSTANCE = new UnsetAdState();
  public static int defaultCode = -1;
}
