/*
 * Startup hook whose start launches a coroutine in the shared scope from CommonUtils; that
 * coroutine builds a ShortcutRefresher around this starter and runs its refresh, so the stored
 * application context is what the refresher gets.
 */
package app.support;

import android.content.Context;

import com.calsara.keyboard.CalsaraApplication;

import common.CommonUtils;

import coroutines.ViewUtilsKt;

import startup.Initializable;

import wi.q_2;

public final class WorkStarter implements Initializable {

    public final Context context;

    public WorkStarter(CalsaraApplication app) {
        q_2.q(app, "context");
        this.context = app;
    }

    @Override
    public final void start() {
        ViewUtilsKt.launch(CommonUtils.getScope(), null, (scope, continuation) -> new ShortcutRefresher(this).refresh(scope, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
