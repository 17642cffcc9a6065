package app.nimbus;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Declares no methods, only one shared listener set that is implicitly static and final.
 */
public interface NimbusClient {

	public CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
