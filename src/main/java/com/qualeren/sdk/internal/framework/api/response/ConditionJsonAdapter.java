/*
 * Serializes and deserializes Condition values by handing each one to a Moshi adapter for its
 * concrete subtype. On read it peeks at the first property name of the JSON object through a
 * copied reader, picks the matching adapter, and gives that adapter the untouched reader. An empty
 * object or an unknown first key is skipped and yields null. On write it chooses the adapter by
 * runtime type. All seven delegate adapters are looked up once in the constructor from the given
 * Moshi instance and are reused for every call.
 */
package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.internal.framework.triggers.Condition;
import com.qualeren.sdk.internal.framework.triggers.ConditionAnd;
import com.qualeren.sdk.internal.framework.triggers.ConditionContext;
import com.qualeren.sdk.internal.framework.triggers.ConditionLocation;
import com.qualeren.sdk.internal.framework.triggers.ConditionMinAndroidVersion;
import com.qualeren.sdk.internal.framework.triggers.ConditionNetwork;
import com.qualeren.sdk.internal.framework.triggers.ConditionOr;
import com.qualeren.sdk.internal.framework.triggers.ConditionRequiredPackages;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import util.Intrinsics;

/**
 * Custom Moshi JsonAdapter that discriminates between Condition subtypes based on the first property name of the object.
 */
public final class ConditionJsonAdapter extends JsonAdapter {
    public static final ConditionJsonAdapterFactory FACTORY = new ConditionJsonAdapterFactory();
    public final JsonAdapter andAdapter;
    public final JsonAdapter contextAdapter;
    public final JsonAdapter locationAdapter;
    public final JsonAdapter minAndroidVersionAdapter;
    public final JsonAdapter networkAdapter;
    public final JsonAdapter orAdapter;
    public final JsonAdapter requiredPackagesAdapter;

    public ConditionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.andAdapter = moshi.adapter(ConditionAnd.class);
        this.orAdapter = moshi.adapter(ConditionOr.class);
        this.contextAdapter = moshi.adapter(ConditionContext.class);
        this.locationAdapter = moshi.adapter(ConditionLocation.class);
        this.networkAdapter = moshi.adapter(ConditionNetwork.class);
        this.minAndroidVersionAdapter = moshi.adapter(ConditionMinAndroidVersion.class);
        this.requiredPackagesAdapter = moshi.adapter(ConditionRequiredPackages.class);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Read the first property name from a copy so the original reader stays at the object start
        JsonReader copy = reader.peekJson();
        // beginObject on the copy needs the current token to be an object, so a bare array, string
        // or JSON null throws here instead of reaching the skip path.
        copy.beginObject();
        // Only the first name is inspected, so the discriminating key must come first: {"and":
        // [...]} goes to the and adapter, while {"x": 1, "and": [...]} is skipped, and an empty
        // object gives null.
        String typeName = copy.hasNext() ? copy.nextName() : null;

        if (typeName != null) {
            switch(typeName) {
                case "and":
                    // The original reader still sits at the object start, so the delegate consumes
                    // the whole object, including the key that was only peeked.
                    return (Condition)this.andAdapter.fromJson(reader);
                case "or":
                    return (Condition)this.orAdapter.fromJson(reader);
                case "context":
                    return (Condition)this.contextAdapter.fromJson(reader);
                case "location":
                    return (Condition)this.locationAdapter.fromJson(reader);
                case "network_connection":
                    return (Condition)this.networkAdapter.fromJson(reader);
                case "min_android_version":
                    return (Condition)this.minAndroidVersionAdapter.fromJson(reader);
                case "required_packages":
                    return (Condition)this.requiredPackagesAdapter.fromJson(reader);
                default:
                    break;
            }
        }

        // Consuming the unrecognized object keeps the caller's reader in step with the stream
        // before null is returned.
        reader.skipValue();
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A null value or a Condition of any other type matches no branch below, so nothing is
        // written for it.
        Condition cond = (Condition) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (cond instanceof ConditionAnd) {
            this.andAdapter.toJson(writer, cond);
        } else if (cond instanceof ConditionOr) {
            this.orAdapter.toJson(writer, cond);
        } else if (cond instanceof ConditionContext) {
            this.contextAdapter.toJson(writer, cond);
        } else if (cond instanceof ConditionLocation) {
            this.locationAdapter.toJson(writer, cond);
        } else if (cond instanceof ConditionNetwork) {
            this.networkAdapter.toJson(writer, cond);
        } else if (cond instanceof ConditionMinAndroidVersion) {
            this.minAndroidVersionAdapter.toJson(writer, cond);
        } else if (cond instanceof ConditionRequiredPackages) {
            this.requiredPackagesAdapter.toJson(writer, cond);
        }
    }
}
