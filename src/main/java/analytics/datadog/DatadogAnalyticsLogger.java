/*
 * Builds a Datadog SDK configuration from two string resources and fixed defaults, starts the SDK
 * core at most once per shared initialization flag, then creates a logger bound to that core and
 * acts as an analytics listener that turns each event into a log entry. The core is kept in a
 * static field that the logger setup reads back after the flag is checked. Properties passed to
 * setProperty become logger attributes merged into every later event. If the SDK never reports as
 * initialized, the logger field stays unset and both onEvent and setProperty throw.
 */
package analytics.datadog;

import android.content.Context;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import logs.DatadogLogger;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;

import app.keyboard.AnalyticsTracker;
import app.lambda.DispatchLambda;
import app.mocha.support.KeyboardSupport;
import app.telemetry.GestureMapper;

import registry.FeatureRegistrar;
import scope.FeatureScope;

import bootstrap.DatadogSite;
import bootstrap.Initializer;

import naming.LoggerName;

import config.Configuration;
import config.CoreConfiguration;
import config.Credentials;
import config.FeatureConfiguration;
import config.LogsConfiguration;
import config.RumConfiguration;
import config.TracesConfiguration;

import storage.DataWriter;

import db.ContentPanelType;

import info.CoreInfo;
import logging.DatadogLoggerImpl;
import logging.LoggerApi;

import collections.HexUtils;

import time.TimeProvider;

import text.Charsets;

import gestures.GestureTarget;

import attributes.LogAttributes;

import util.Intrinsics;

import internal.NullValue;
import internal.Sdk;

import api.SdkCore;
import logging.LogTarget;

import mapping.EventMapper;

import runtime.DatadogCore;
import runtime.InternalLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards analytics events and properties to a Datadog logger.
 */
public final class DatadogAnalyticsLogger implements AnalyticsListener {

  /** The logger instance used for logging analytics events to Datadog. */
  public DatadogLogger logger;

  /**
   * Constructs a new [DatadogAnalyticsLogger] instance.
   *
   * @param context The application context for accessing resources.
   * @param analytics The [Analytics] instance to register with.
   */
  public DatadogAnalyticsLogger(Context context, Analytics analytics) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(context, "context");

    // Initialize Datadog credentials from resources
    String token = context.getString(R.string.mocha_analytics_datadog_token);
    Intrinsics.checkNotNullExpressionValue(token, "getString(...)");

    String env = context.getString(R.string.mocha_analytics_datadog_env);
    Intrinsics.checkNotNullExpressionValue(env, "getString(...)");

    // The token and environment are the only values taken from the app's resources; everything
    // else below comes from shared defaults or constants.
    Credentials credentials = new Credentials(token, env);

    // Define configurations for different Datadog features
    LogsConfiguration logs = Configuration.logs;
    TracesConfiguration traces = Configuration.traces;
    FeatureConfiguration other = Configuration.other;
    RumConfiguration rum = Configuration.rum;
    CoreConfiguration coreConfig = Configuration.defaultCore;

    TimeProvider timeProvider = TimeProvider.INSTANCE;

    // Register instrumentation feature
    GestureTarget[] gestureTargets = new GestureTarget[0];
    GestureMapper gestureMapper = new GestureMapper();
    FeatureRegistrar.register(Configuration.instrumentation, gestureTargets, gestureMapper);

    // Warn that RUM interaction tracking is disabled
    InternalLogger internalLogger = Sdk.logger;
    LogTarget source = LogTarget.USER;
    // Formatting with Locale.US keeps the warning text independent of the device locale; the
    // copied two-element array fills the two %s placeholders with RUM and trackInteractions.
    String message = String.format(
        Locale.US,
        "The %s feature has been disabled in your Configuration.Builder, but you're trying to edit the RUM configuration with the %s() method.",
        Arrays.copyOf(new Object[]{ "RUM", "trackInteractions" }, 2));
    Intrinsics.checkNotNullExpressionValue(message, "format(locale, this, *args)");
    com.bumptech.glide.d_2.d0(internalLogger, 5, source, message); // Logging warning message

    // Set Datadog site for data transmission
    DatadogSite site = DatadogSite.EU1;
    // The site fixes the endpoint used for logs below and is also copied into the core
    // configuration further down.
    Intrinsics.checkNotNullParameter(site, "site");

    // Configure log settings for Datadog integration
    List plugins = logs.plugins;
    String endpointUrl = site.endpointUrl;
    Intrinsics.checkNotNullParameter(endpointUrl, "endpointUrl");
    Intrinsics.checkNotNullParameter(plugins, "plugins");
    EventMapper logsEventMapper = logs.eventMapper;
    Intrinsics.checkNotNullParameter(logsEventMapper, "logsEventMapper");
    // The logs configuration keeps the shared plugins and event mapper but takes its endpoint from
    // the chosen site instead of the default.
    LogsConfiguration logsConfiguration = new LogsConfiguration(endpointUrl, plugins, logsEventMapper);

    // Configure trace settings for Datadog integration
    Intrinsics.checkNotNullParameter(traces.plugins, "plugins");
    Intrinsics.checkNotNullParameter(traces.spanEventMapper, "spanEventMapper");

    // Configure other feature settings
    Intrinsics.checkNotNullParameter(other.plugins, "plugins");

    // Configure core Datadog settings
    RumConfiguration.copy(rum, endpointUrl, 0.0F, 0.0F, null, 4094);
    CoreConfiguration coreConfigWithSite = CoreConfiguration.copy(coreConfig, 0, 0, site, 510);
    Configuration configuration = new Configuration(coreConfigWithSite, logsConfiguration, null, null, null, timeProvider);

    // Initialize Datadog SDK if not already initialized
    AtomicBoolean isInitialized = Initializer.isInitialized;
    // A later construction finds the flag set, creates no new core, and reuses the existing one
    // for the logger setup below.
    if (isInitialized.get()) {
      com.bumptech.glide.d_2.d0(internalLogger, 4, source, "The Datadog library has already been initialized.");
    } else {
      ContentPanelType hasher = Initializer.hasher;
      // The SDK instance ID is derived from the client token concatenated with the configured
      // variant, so the same token and variant always give the same ID.
      String input = token + configuration.core.clientInfo.variant;
      hasher.getClass();
      Intrinsics.checkNotNullParameter(input, "input");

      String hash;
      try {
        // MessageDigest.getInstance throws NoSuchAlgorithmException when SHA-256 is unavailable;
        // that path yields a null hash instead of propagating the exception.
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        // Encoding as UTF-8 keeps the ID independent of the platform default charset.
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        instance.update(bytes);
        byte[] hashBytes = instance.digest();
        Intrinsics.checkNotNullExpressionValue(hashBytes, "hashBytes");
        // The 32-byte digest is turned into text by HexUtils with the shared formatter, and that
        // string becomes the instance ID.
        hash = HexUtils.toHex(hashBytes, DispatchLambda.hexFormatter);
      } catch (NoSuchAlgorithmException e) {
        Sdk.logger.log(5, source, "Cannot generate SHA-256 hash.", e);
        hash = null;
      }

      // Without an ID no core is created and the flag stays false, so the logger setup below is
      // skipped and logger remains unset.
      if (hash == null) {
        com.bumptech.glide.d_2.d0(Sdk.logger, 5, source, "Cannot create SDK instance ID, stopping SDK initialization.");
      } else {
        // The core is stored in the static field and started before the flag is set, so any code
        // that observes the flag as true can read a started core.
        DatadogCore datadogCore = new DatadogCore(context, credentials, configuration, hash);
        Initializer.core = datadogCore;
        datadogCore.start();
        isInitialized.set(true);
      }
    }

    // Set up the logger if Datadog is initialized
    if (Initializer.isInitialized.get()) {
      // Initializer.core is typed as SdkCore; anything other than a DatadogCore is handled exactly
      // like a missing core.
      SdkCore sdkCore = Initializer.core;
      DatadogCore datadogCore;
      if (sdkCore instanceof DatadogCore) {
        datadogCore = (DatadogCore) sdkCore;
      } else {
        datadogCore = null;
      }
      CoreInfo coreInfo = datadogCore == null ? null : datadogCore.getInfo();
      FeatureScope featureScope = datadogCore == null ? null : datadogCore.featureScope;

      LoggerApi loggerApi;
      // If the core, its info or its feature scope is missing, a KeyboardSupport instance becomes
      // the LoggerApi instead of a DatadogLoggerImpl.
      if (datadogCore == null || coreInfo == null || featureScope == null) {
        com.bumptech.glide.d_2.d0(Sdk.logger, 5, source, "You're trying to create a Logger instance, but the SDK was not yet initialized. This Logger will not be able to send any messages. Please initialize the Datadog SDK first before creating a new Logger instance.\nPlease add the following code in your application's onCreate() method:\nval credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\nDatadog.initialize(context, credentials, configuration, trackingConsent);");
        loggerApi = new KeyboardSupport();
      } else {
        String serviceName = coreInfo.serviceName;
        String environment = coreInfo.environment;
        // The LoggerName is built from the core's environment value, while the core's service name
        // is passed separately.
        LoggerName loggerName = new LoggerName(environment);
        DataWriter writer = featureScope.writer;
        LogAttributes attributes = new LogAttributes();
        // Entries from this logger are not bundled with traces, and it writes through the feature
        // scope's writer.
        boolean bundleWithTraces = false;
        loggerApi = new DatadogLoggerImpl(serviceName, loggerName, datadogCore, writer, bundleWithTraces, attributes);
      }

      // logger is assigned before replayProperties runs, so a setProperty or onEvent call made on
      // this listener during the replay finds it set. The analytics argument must be an
      // AnalyticsTracker, or the cast throws ClassCastException.
      this.logger = new DatadogLogger(loggerApi);
      ((AnalyticsTracker) analytics).replayProperties(this);
    }
  }

  /**
   * Errors are not forwarded to Datadog; this is a no-op.
   */
  @Override
  public final void onError(Throwable throwable) {
    // A null throwable still fails this parameter check even though nothing else happens.
    Intrinsics.checkNotNullParameter(throwable, "throwable");
  }

  /**
   * Logs the event's message at its level, together with the logger's attributes, the event's
   * attributes and the logger's tags.
   */
  @Override
  public final void onEvent(AnalyticsEvent event) {
    DatadogLogger datadogLogger = this.logger;
    // logger is unset when the constructor found the SDK uninitialized; every event then ends in
    // an uninitialized-property exception rather than being dropped.
    if (datadogLogger == null) {
      Intrinsics.throwUninitializedPropertyAccessException("logger");
      throw null;
    }

    int level = event.level;
    LinkedHashMap attributes = event.params;
    String message = event.name;
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(attributes, "attributes");

    // Logger attributes go in first and event params second, so the event wins on a duplicate key:
    // logger {screen=home, a=1} with params {a=2} gives {screen=home, a=2}, with keys in insertion
    // order.
    LinkedHashMap combinedAttributes = new LinkedHashMap();
    combinedAttributes.putAll(datadogLogger.attributes);
    combinedAttributes.putAll(attributes);

    // The tags are copied into a new set, so the log call gets a snapshot that later changes to
    // the logger's tags do not affect.
    HashSet tags = new HashSet(datadogLogger.tags);

    // The event name becomes the log message and the event level becomes the log level; the
    // throwable slot and the last argument are null.
    datadogLogger.loggerApi.log(level, message, null, combinedAttributes, tags, null);
  }

  /**
   * Stores a key-value pair as a logger attribute; a {@code null} value is stored as the null
   * marker.
   */
  @Override
  public final void setProperty(String key, String value) {
    Object o = value;
    DatadogLogger datadogLogger = this.logger;
    if (datadogLogger == null) {
      Intrinsics.throwUninitializedPropertyAccessException("logger");
      throw null;
    }

    // A null value is stored as NullValue.INSTANCE rather than dropped, so the key stays present
    // in every later event; calling again with the same key replaces the earlier value.
    Object o1 = value == null ? NullValue.INSTANCE : o;
    datadogLogger.attributes.put(key, o1);
  }
}
