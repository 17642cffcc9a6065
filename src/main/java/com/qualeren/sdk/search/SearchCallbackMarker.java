/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package com.qualeren.sdk.search;

public interface SearchCallbackMarker {
}
