package moshi;

import com.squareup.moshi.JsonAdapter;

/** Moshi's JsonAdapter.Factory under another name; extends com.squareup.moshi.JsonAdapter.Factory. */
public interface JsonAdapterFactory extends JsonAdapter.Factory {
}
