package com.qualeren.sdk.events

import androidx.annotation.Keep

/**
 * A [SdkDatabaseUpgradeEvent] is fired if the SDK upgrades its internal databases.
 *
 * @property utmContent The UTM Content value set by the client, if any.
 * @property from The previous database version.
 * @property to The new database version.
 */
@Keep
public class SdkDatabaseUpgradeEvent(
  public val utmContent: String,
  public val from: String?,
  public val to: String,
) : Event(MochaEventType.SDK_DATABASE_UPGRADE)
