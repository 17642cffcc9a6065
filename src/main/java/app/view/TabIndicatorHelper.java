/*
 * Gathers stateless helpers. They build media sources and read the platform codec list. They parse
 * a view id and a connectivity code from JSON, and parse a settings JSON object into SettingsData
 * with defaults for absent keys. They map a library name to a native file name. They compute tab
 * indicator bounds and interpolate them onto a drawable during tab movement.
 */
package app.view;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import app.datastore.EnumNames;
import app.keyboard.session.ViewsHandlerImpl;
import app.viewtree.KeyboardNavigator;

import codec.DimensionUtils;

import com.google.android.material.tabs.TabLayout;

import components.AppContainer;

import features.FeatureFlags;

import json.JsonNode;
import json.TextEditor;

import mathutil.MathHelper;

import media.DefaultMediaSource;
import media.DownloadStatus;
import media.MediaOptions;
import media.StickerPackStore;

import org.json.JSONException;
import org.json.JSONObject;

import playback.MediaSource;

import settings.Editor;
import settings.SettingsData;

import text.HashHelper;

import units.UnitConverter;

import util.Checks;

import widget.AdvertViewHolder;

import java.util.NoSuchElementException;

/**
 * Holds no state: both constructors discard their argument, so every instance behaves the same.
 */
public class TabIndicatorHelper implements DimensionUtils, StickerPackStore, Editor {
    public TabIndicatorHelper(Object obj) {}

    @Override 
    public MediaSource createDefaultMediaSource() {
        // Uses the same DefaultMediaSource constructor as createMediaSource, with
        // DownloadStatus.DEFAULT and null options.
        return new DefaultMediaSource(DownloadStatus.DEFAULT, (MediaOptions) null);
    }

    @Override 
    public MediaSource createMediaSource(DownloadStatus persistentCacheHelper, MediaOptions dataSourceHelper) {
        return new DefaultMediaSource(persistentCacheHelper, dataSourceHelper);
    }

    /**
     * Any IllegalStateException, NumberFormatException or NullPointerException raised while
     * reading or checking the id is rewrapped as a TextEditor with the same message, so callers
     * see one failure type.
     */
    public static ViewId parseViewId(JsonNode jsonNode) {
        try {
            String id = jsonNode.get("id").asString();
            Checks.checkParameter(id, "id");
            return new ViewId(id);
        } catch (IllegalStateException e) {
            throw new TextEditor("Unable to parse json into type View", e);
        } catch (NumberFormatException e2) {
            throw new TextEditor("Unable to parse json into type View", e2);
        } catch (NullPointerException e3) {
            throw new TextEditor("Unable to parse json into type View", e3);
        }
    }

    /**
     * Linear search over the mode codes that returns the first code whose network type key equals
     * str. When nothing matches, the NoSuchElementException is converted into a TextEditor by the
     * catch below.
     */
    public static int parseConnectivity(String str) {
        try {
            for (int i : EnumNames.modeValuesAlt()) {
                if (Checks.isEqual(EnumNames.networkTypeKey(i), str)) {
                    return i;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (NoSuchElementException e) {
            throw new TextEditor("Unable to parse json into type NetworkInfo.Connectivity", e);
        }
    }

    @Override 
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override 
    public MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override 
    public boolean isSecurePlaybackSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the exact pair secure-playback with video/avc returns true; the capabilities
        // argument is ignored.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override 
    public boolean isTunnelingRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    /**
     * Fetches the ViewsHandlerImpl registered in the AppContainer singleton, checking it against
     * the label string before the cast.
     */
    public static ViewsHandlerImpl getSessionGenerator() {
        AppContainer app = AppContainer.getInstance();
        Object obj = app.get(ViewsHandlerImpl.class);
        Checks.checkParameter(obj, "Firebase.app[SessionGenerator::class.java]");
        return (ViewsHandlerImpl) obj;
    }

    @Override 
    public SettingsData parseSettings(TabIndicatorHelper tabHelper, JSONObject json) throws JSONException {
        KeyboardNavigator keyboardNavigator;
        // The settings_version value is read and discarded.
        json.optInt("settings_version", 0);
        // Absent keys fall back to defaults: 3600 seconds of cache, 10 uploads per minute, a
        // backoff base of 1.2 and a 60-second step.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object, reading from an empty JSONObject yields the default of 8
        // events; both branches pass 4 as the second argument.
        if (json.has("session")) {
            keyboardNavigator = new KeyboardNavigator(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4);
        } else {
            keyboardNavigator = new KeyboardNavigator(new JSONObject().optInt("max_custom_exception_events", 8), 4);
        }
        // features is required: getJSONObject throws JSONException if it is missing.
        // collect_reports defaults to true, and the other two flags default to false.
        JSONObject features = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        long expiresAt = cacheDuration;
        // An explicit expires_at is used as-is. Otherwise cache_duration seconds become
        // milliseconds added to now, so 3600 gives now plus 3,600,000 ms.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            // A null tabHelper throws NullPointerException, but only on this branch.
            tabHelper.getClass();
            expiresAt = (expiresAt * 1000) + System.currentTimeMillis();
        }
        return new SettingsData(expiresAt, keyboardNavigator, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    public static String toLibraryFileName(String str) {
        // Names already shaped as lib…so pass through; others go through System.mapLibraryName, so
        // foo becomes libfoo.so on Android.
        return (str.startsWith("lib") && str.endsWith(".so")) ? str : System.mapLibraryName(str);
    }

    @Override 
    public boolean isEnabled() {
        return false;
    }

    /**
     * A null view gives an empty RectF. A non-full-width indicator on an AdvertViewHolder is sized
     * to the content and centred on the view; any other case uses the view's own edges.
     */
    public static RectF getIndicatorBounds(TabLayout tabLayout, View view) {
        int left;
        int top;
        int right;
        int bottom;
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof AdvertViewHolder)) {
            AdvertViewHolder advertViewHolder = (AdvertViewHolder) view;
            int contentWidth = advertViewHolder.getContentWidth();
            int contentHeight = advertViewHolder.getContentHeight();
            // Only the width is raised to at least 24 dp, converted to pixels for the view's
            // context; the height is used as reported.
            int minWidth = (int) UnitConverter.dpToPx(advertViewHolder.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int viewLeft = advertViewHolder.getLeft();
            int viewRight = advertViewHolder.getRight();
            int viewTop = advertViewHolder.getTop();
            int viewBottom = advertViewHolder.getBottom();
            // For example, a view from 100 to 300 with content 60 wide gives centre 200, left 170
            // and right 230. Integer halving drops odd remainders, so 61-wide content also spans
            // 170 to 230.
            int centerX = (viewLeft + viewRight) / 2;
            int centerY = (viewTop + viewBottom) / 2;
            int halfWidth = contentWidth / 2;
            top = centerY - (contentHeight / 2);
            bottom = centerY + (contentHeight / 2);
            left = centerX - halfWidth;
            right = centerX + halfWidth;
        } else {
            right = view.getRight();
            top = view.getTop();
            bottom = view.getBottom();
            left = view.getLeft();
        }
        return new RectF(left, top, right, bottom);
    }

    public void setIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        // Moves only the left and right edges, interpolated by f between the two views' bounds,
        // and keeps the drawable's current top and bottom. A null view contributes an empty RectF,
        // so its edges count as 0.
        RectF indicatorBounds = getIndicatorBounds(tabLayout, view);
        RectF indicatorBounds2 = getIndicatorBounds(tabLayout, view2);
        drawable.setBounds(MathHelper.interpolate((int) indicatorBounds.left, f, (int) indicatorBounds2.left), drawable.getBounds().top, MathHelper.interpolate((int) indicatorBounds.right, f, (int) indicatorBounds2.right), drawable.getBounds().bottom);
    }

    public TabIndicatorHelper(HashHelper hashHelper) {}
}
