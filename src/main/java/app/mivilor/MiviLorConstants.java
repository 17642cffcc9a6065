/*
 * Singleton plus the default filter order, ALL first and then seven source filters, built once
 * when the class loads.
 */
package app.mivilor;

import helpers.SocialHubListHelper;

import java.util.List;

public final class MiviLorConstants {
    public static final MiviLorConstants INSTANCE = new MiviLorConstants();
    public static final List defaultFilters = SocialHubListHelper.listOf(new FilterType[]{FilterType.ALL, FilterType.TWITTER, FilterType.FACEBOOK, FilterType.INSTAGRAM, FilterType.YOUTUBE, FilterType.TWITCH, FilterType.RSS, FilterType.TIKTOK});
}
