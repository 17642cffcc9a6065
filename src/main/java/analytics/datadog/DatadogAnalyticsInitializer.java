/*
 * Reads a boolean resource flag and, only when it is true, calls get() on the injected
 * DatadogHandle during initialize(). Both collaborators arrive through the constructor, which
 * rejects null for either.
 */
package analytics.datadog;

import android.content.Context;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import providers.DatadogHandle;

import common.Initializable;

import util.Intrinsics;

/**
 * Obtains the Datadog analytics instance when it is enabled in the app's resources.
 */
public final class DatadogAnalyticsInitializer implements Initializable {

  public final DatadogHandle analyticsDatadog;

  public final Context context;

  public DatadogAnalyticsInitializer(DatadogHandle analyticsDatadog, Context context) {
    Intrinsics.checkNotNullParameter(analyticsDatadog, "analyticsDatadog");
    Intrinsics.checkNotNullParameter(context, "context");
    this.analyticsDatadog = analyticsDatadog;
    this.context = context;
  }

  @Override
  public final void initialize() {
    // The flag comes from app resources, so builds or resource qualifiers can switch it without
    // code changes.
    boolean datadogIntegrationEnabled =
            this.context.getResources().getBoolean(R.bool.mocha_analytics_datadog_enabled);

    if (datadogIntegrationEnabled) {
      // The value returned by get() is discarded; the call is made only for its effect.
      this.analyticsDatadog.get();
    }
  }
}
