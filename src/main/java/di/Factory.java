/*
 * Marker interface that groups provider implementations under one type.
 */
package di;

import javax.inject.Provider;

public interface Factory extends Provider {
}
