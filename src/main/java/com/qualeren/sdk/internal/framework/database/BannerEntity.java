/*
 * Holds one stored banner row as an int id, a uid string and raw JSON text, and turns that JSON
 * into a public Banner on demand. toBanner reads json through the moshi argument into an
 * ApiBanner, requires its uid, name, imageUrl and link, and substitutes the current time when
 * createdAt is absent. Any exception from that work, including the MochaSdkException raised for a
 * missing field, leaves the method unchanged through sneakyThrow. equals, hashCode and toString
 * all draw on the same three fields.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.Banner;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.api.response.ApiBanner;
import hashing.Hasher;

public final class BannerEntity {
    public final int id;
    public final String uid;
    public final String json;

    public BannerEntity(int id, String uid, String json) {
        super();
        wi.q_2.q(uid, "uid");
        wi.q_2.q(json, "json");
        this.id = id;
        this.uid = uid;
        this.json = json;
    }

    public final Banner toBanner(final jh.g0_2 moshi) {
        try {
            final ApiBanner _apiBanner;
            _apiBanner = (ApiBanner)moshi.a(ApiBanner.class).a(this.json);
            Banner banner;
            // A null ApiBanner is not treated as an error: toBanner then returns null instead of a
            // Banner.
            if (_apiBanner != null) {
                Hasher hasher = SdkUtilsKt.heightRegex;
                String bannerUid = _apiBanner.uid;
                if (bannerUid == null) {
                    throw new MochaSdkException("ApiBanner Missing: uid");
                }
                Long timestamp = _apiBanner.createdAt;
                // A missing createdAt does not fail the conversion; the banner is stamped with
                // System.currentTimeMillis() when toBanner runs, so two calls on the same row can
                // yield different times.
                long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
                String name = _apiBanner.name;
                if (name == null) {
                    throw new MochaSdkException("ApiBanner Missing: name");
                }
                String imageUrl = _apiBanner.imageUrl;
                if (imageUrl == null) {
                    throw new MochaSdkException("ApiBanner Missing: imageUrl");
                }
                String link = _apiBanner.link;
                if (link == null) {
                    throw new MochaSdkException("ApiBanner Missing: link");
                }
                banner = new Banner(bannerUid, time, name, imageUrl, link);
            } else {
                banner = null;
            }
            return banner;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        int result = id * 31;
        int withUid = t5.q0_2.r(uid, result, 31);
        // hashCode combines id, uid and json, the same three fields that equals compares, in the
        // same order.
        return json.hashCode() + withUid;
    }

    @Override
    public final String toString() {
        return t5.q0_2.v(new StringBuilder("BannerEntity(id=").append(id).append(", uid=").append(uid).append(", json="),
                json, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BannerEntity)) {
            return false;
        }
        BannerEntity other = (BannerEntity) o;
        if (this.id != other.id) {
            return false;
        }
        if (!wi.q_2.d(uid, other.uid)) {
            return false;
        }
        if (!wi.q_2.d(json, other.json)) {
            return false;
        }
        return true;
    }

    // Rethrows checked exceptions from JSON parsing without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
