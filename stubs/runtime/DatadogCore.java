package runtime;

import android.content.Context;

import api.SdkCore;

import config.Configuration;
import config.Credentials;

import info.CoreInfo;

import scope.FeatureScope;

import storage.DataWriter;

/**
 * Stand-in for Datadog's DatadogCore: started once, it names the service after the app's package and the environment
 * after the credentials, and gives the logs feature its writer; nothing is uploaded.
 */
public final class DatadogCore implements SdkCore {
    public final Context context;
    public final Credentials credentials;
    public final Configuration configuration;
    public final String instanceId;
    public FeatureScope featureScope;
    private CoreInfo info;

    public DatadogCore(Context context, Credentials credentials, Configuration configuration, String instanceId) {
        this.context = context;
        this.credentials = credentials;
        this.configuration = configuration;
        this.instanceId = instanceId;
    }

    public final void start() {
        this.info = new CoreInfo(context.getPackageName(), credentials.env);
        this.featureScope = new FeatureScope(new DataWriter());
    }

    /** Null until started. */
    public final CoreInfo getInfo() {
        return info;
    }
}
