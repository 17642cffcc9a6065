/*
 * An empty final class with no fields or methods.
 */
package com.qualeren.sdk.widgets;

public final class WidgetDefaults {
}
