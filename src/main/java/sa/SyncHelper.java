package sa;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.SyncPreference;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.sync.api.ApiDataRefResponse;
import com.qualeren.sdk.sync.api.DownloadApi;
import com.qualeren.sdk.sync.api.SyncDataApi;

import java.io.IOException;

import retrofit2.Response;

/**
 * One scope's sync state: the server ref that names the scope's current data (refs/{campaign id}/{scope id}) and
 * the SyncPreference stored under the scope's key once data has been applied.
 */
public final class SyncHelper {
    public final SyncScope scope;
    public final Context context;
    public final AppPreferences preferences;
    public final DownloadApi downloadApi;
    public final SyncDataApi syncDataApi;
    public final ClientConfigHolder clientConfigHolder;

    public SyncHelper(SyncScope scope, Context context, AppPreferences preferences, DownloadApi downloadApi,
            SyncDataApi syncDataApi, ClientConfigHolder clientConfigHolder) {
        this.scope = scope;
        this.context = context;
        this.preferences = preferences;
        this.downloadApi = downloadApi;
        this.syncDataApi = syncDataApi;
        this.clientConfigHolder = clientConfigHolder;
    }

    /** The hash the scope's ref points at now, or null when the server has none. */
    public final String getDataRef() throws IOException, MochaSdkException {
        String ref = clientConfigHolder.getCampaignId(scope.id) + "/" + scope.id;
        Response<ApiDataRefResponse> response = syncDataApi.getDataRef(ref).execute();
        if (!response.isSuccessful()) {
            throw new MochaSdkException("Http error " + response.code() + " reading ref " + ref);
        }
        ApiDataRefResponse body = response.body();
        return body != null ? body.getKey() : null;
    }

    /** Stores how far the scope has got: currentRef reached on the way to dataId, under dataVersion. */
    public final void updateSyncState(String currentRef, String dataId, String dataVersion) {
        SyncPreference preference = new SyncPreference(scope.key, dataId, currentRef, appVersion(), dataVersion,
                System.currentTimeMillis());
        String json = preferences.syncPreferenceSerializer.adapter.toJson(preference);
        preferences.preferences.edit().putString(scope.key, json).apply();
    }

    private String appVersion() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
