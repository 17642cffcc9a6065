/*
 * Identifies an event bucket by name, day, campaign and user, and serves as a value key for
 * grouping events. Equality and hashing both use all four fields, so keys built from equal strings
 * fall into the same hash-map bucket. Only the date may be null, since the constructor checks the
 * other three.
 */
package com.qualeren.sdk.events.internal.track;

import com.bumptech.glide.SetFactory;
import com.qualeren.sdk.events.MochaEventType;

import format.DateFormatter;

import text.HashHelper;

import java.util.Locale;
import java.util.Set;

import util.Intrinsics;

public final class EventBucketKey {
    /**
     * Pattern for the day string kept in date: a four-digit year, then a two-digit month and day,
     * joined by dashes.
     */
    public static final DateFormatter DATE_FORMAT = DateFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    /**
     * Fixed at class load to the install, first-run and ad-impression event types.
     */
    public static final Set SINGLE_RUN_TYPES = SetFactory.setOf(new MochaEventType[]{MochaEventType.SDK_INSTALL,
            MochaEventType.SDK_FIRST_RUN, MochaEventType.SDK_AD_IMPRESSION});
    public final String bucketName;
    public final String date;
    public final String campaignId;
    public final String userId;

    public EventBucketKey(String bucketName, String date, String campaignId, String userId) {
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.bucketName = bucketName;
        this.date = date;
        this.campaignId = campaignId;
        this.userId = userId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. date, the one field that may
        // be null, and campaignId go through HashHelper.addHash, and the userId hash is added last
        // without a further multiply.
        int result = bucketName.hashCode() * 31;
        int withDate = HashHelper.addHash(date, result, 31);
        int withCampaignId = HashHelper.addHash(campaignId, withDate, 31);
        return userId.hashCode() + withCampaignId;
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("EventBucketKey(bucketName=").append(bucketName)
                .append(", date=").append(date)
                .append(", campaignId=").append(campaignId).append(", userId="), userId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once; any other type, null included, is unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventBucketKey)) {
            return false;
        }
        EventBucketKey other = (EventBucketKey) o;
        if (!Intrinsics.areEqual(bucketName, other.bucketName)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(campaignId, other.campaignId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        return true;
    }
}
