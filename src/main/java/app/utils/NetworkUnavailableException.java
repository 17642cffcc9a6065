/*
 * IOException subtype the connectivity interceptor throws when no network is available.
 */
package app.utils;

import java.io.IOException;

public final class NetworkUnavailableException extends IOException {
}
