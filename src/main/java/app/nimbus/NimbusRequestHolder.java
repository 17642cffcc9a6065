/*
 * Creates one NimbusHttpClient when the class is first initialized and exposes it through a static
 * field.
 */
package app.nimbus;

public abstract class NimbusRequestHolder {

	public static NimbusHttpClient sharedClient;


	static {
		final NimbusHttpClient client = new NimbusHttpClient();
		sharedClient = client;

	}

}
