/*
 * Provider whose factoryId picks what get returns, casting source to the type each case needs:
 * case 0 builds a new jh.g0_2, case 1 a NewsResult from the source presenter's factory, case 2 the
 * keyboard analytics of the AppComponent stored in ContentPanelType.privateInstance, and any other
 * id a new SyncMarker.
 */
package injection;

import admob.AdmobConfig;

import analytics.Analytics;

import app.settings.ContextComponent;

import com.qualeren.sdk.sync.SyncMarker;

import db.ContentPanelType;

import errorscreen.FullScreenErrorPresenter;

import ime.MochaIMEHolder;

import core.NewsResult;

import wi.q_2;

public final class ProviderFactory implements ii.c_2 {
  public final int factoryId;
  public final Object source;

  public ProviderFactory(Object obj, int i) {
    this.factoryId = i;
    this.source = obj;
  }

  @Override
  public final Object get() {
    switch (this.factoryId) {
      case 0:
        ((ContentPanelType) this.source).getClass();
        return new jh.g0_2(new pa.n_2());
      case 1:
        return new NewsResult((AdmobConfig) ((FullScreenErrorPresenter) this.source).factory);
      case 2:
        ((ContentPanelType) this.source).getClass();
        // Case 2 uses source only for its null check and needs privateInstance already set and
        // holding an AppComponent; otherwise it throws.
        ContextComponent contextComponent = ContentPanelType.privateInstance;
        if (contextComponent == null) {
          q_2.w0("privateInstance");
          throw null;
        }
        Analytics keyboardAnalytics = ((AppComponent) contextComponent).getKeyboardAnalytics();
        MochaIMEHolder.checkNotNull(keyboardAnalytics);
        return keyboardAnalytics;
      default:
        ((ContentPanelType) this.source).getClass();
        return new SyncMarker();
    }
  }
}
