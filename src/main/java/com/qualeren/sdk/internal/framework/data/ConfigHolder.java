/*
 * Holds one hj.b_2 of ContentNotification, created with each holder.
 */
package com.qualeren.sdk.internal.framework.data;

public final class ConfigHolder {
  public final hj.b_2<com.qualeren.sdk.content.ContentNotification> store = new hj.b_2<>();
}
