/*
 * Flat database row of a vibe. toVibe turns it into a Vibe, parsing the type and decoding the
 * creatives text as a list of Vibe.Creative.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.VibeTypeParser;

import java.util.List;

public final class VibeRow {
    /**
     * Built once and shared, then passed to moshi.b in every toVibe call to get the decoder for a
     * List of Vibe.Creative.
     */
    public static final kh.c_2 CREATIVES_LIST_TYPE = da.b_2.K(List.class, Vibe.Creative.class);

    public final long createdAt;

    public final String creatives;

    public final Boolean featured;

    /**
     * Holds the rowid; toVibe does not carry it over.
     */
    public final int id;

    public final String keywords;

    public final int mochaRank;

    public final String name;

    public final String thumbnail;

    public final String type;

    public final String uid;

    public VibeRow(int id, String uid, String type, long createdAt, String name, String thumbnail, int mochaRank, Boolean featured, String creatives, String keywords) {
        this.id = id;
        this.uid = uid;
        this.type = type;
        this.createdAt = createdAt;
        this.name = name;
        this.thumbnail = thumbnail;
        this.mochaRank = mochaRank;
        this.featured = featured;
        this.creatives = creatives;
        this.keywords = keywords;
    }

    /**
     * id and keywords are dropped. A null creatives stays null instead of being decoded, and the
     * result gets a fixed 0.0 next to mochaRank.
     */
    public final Vibe toVibe(jh.g0_2 moshi) {
        String uid = this.uid;
        Vibe.Type vibeType = VibeTypeParser.parseVibeType(this.type);
        long createdAt = this.createdAt;
        String name = this.name;
        String thumbnail = this.thumbnail;
        Boolean featured = this.featured;
        String creatives = this.creatives;
        return new Vibe(uid, vibeType, createdAt, name, thumbnail, featured, creatives != null ? (List) moshi.b(CREATIVES_LIST_TYPE).a(creatives) : null, 0.0d, this.mochaRank);
    }
}
