package com.qualeren.sdk.internal.framework.data;

import db.ContentPanelType;

/**
 * The data sets that the SDK syncs, in the order that SyncFactory and SyncStatusRepository switch
 * on. id is the "campaign-id" a sync worker carries, key the preference that holds the scope's sync
 * state ("client_config-sync" for the config), and workName the unique work name that
 * SyncScheduler enqueues a diff sync under and cancelSyncWork cancels; scopes it does not list
 * have none and are enqueued as plain work.
 */
public enum SyncScope {
    ADVERTS("adverts", "Adverts-Sync"),
    BANNERS("banners", null),
    BRANDS("brands", "Brands-Sync"),
    BRANDS_KEYWORDS("brands_keywords", null),
    CONFIG("client_config", "Config-Sync"),
    FILTER_WORDS("filter_words", "FilterWords-Sync"),
    KEYBOARD_THEMES("keyboard_themes", "KeyboardThemes-Sync"),
    PRODUCTS("products", "Products-Sync"),
    PRODUCTS_KEYWORDS("products_keywords", null),
    QUICK_LINKS("quicklinks", "QuickLinks-Sync"),
    SUGGESTIONS("suggestions", "Suggestions-Sync"),
    TRIGGERS("triggers", "Triggers-Sync"),
    VIBES("vibes", "Vibes-Sync");

    public static final ContentPanelType Companion = new ContentPanelType();

    public final String id;
    public final String key;
    public final String workName;

    SyncScope(String id, String workName) {
        this.id = id;
        this.key = id + "-sync";
        this.workName = workName;
    }

    /** The scope whose id is campaignId, or null when none has it. */
    public static SyncScope fromCampaignId(String campaignId) {
        for (SyncScope scope : values()) {
            if (scope.id.equals(campaignId)) {
                return scope;
            }
        }
        return null;
    }
}
