/* Stand-in for Google Mobile Ads' MediaContent (not served here): the media handle an ad gives to a MediaView. */
package com.google.android.gms.ads;

public interface MediaContent {
}
