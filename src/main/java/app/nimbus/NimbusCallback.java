package app.nimbus;

/**
 * Receives the parsed bid response from NetworkCallback when a request succeeds.
 */
public interface NimbusCallback {
	void onResponse(NimbusResponse response);
}
