/*
 * Keeps four loosely typed Object fields whose contents depend on which constructor ran, and
 * builds components from them. createRequestFactory and createTracker read an AppComponent from
 * pid for the application context, plus its analytics or theme repository. createViewsController
 * additionally reads a views handler and an editor from a KeyboardHost held in processName.
 * buildProcessInfo instead treats the same four fields as a process name, pid, importance and
 * default-process flag, and throws unless all four are set, which matches the four-argument
 * constructor.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;

import analytics.Analytics;
import app.keyboard.TextEncryptor;
import app.settings.ContextComponent;
import injection.AppComponent;
import mh.AnalyticsComponent;
import nh.ContextHelper;
import oh.ServiceComponent;
import app.browser.KeyboardHandler;
import rh.ThemesComponent;
import s2.ServiceStatement;
import app.core.model.EditorAccess;
import app.core.model.KeyboardHost;
import app.core.model.ViewsHandler;
import ui.activation.ActivationHistory;
import app.themes2.KeyboardThemesRepository;

public final class ServiceModule implements ServiceComponent, browser.BrowserComponent {

    public Object processName;
    public Object pid;
    public Object importance;
    public Object defaultProcess;

    public ServiceModule() {}

    public ServiceModule(Object processName, Object pid, Object importance, Object defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    public ServiceModule(t1.i0_2 database) {
        this.processName = database;
        this.pid = new BrandUpsertAdapter(database, 0);
        this.importance = new BrandUpsertAdapter(database, 1);
        this.defaultProcess = new ServiceStatement(this, database, 6);
    }

    public ServiceModule(ContextComponent contextComponent, KeyboardHost keyboardHost) {
        this.importance = this;
        this.processName = keyboardHost;
        this.pid = contextComponent;
        this.defaultProcess = ii.b_2.b(dk.ServiceFactory.instance);
    }

    @Override
    public final AnalyticsComponent createRequestFactory() {
        // The AnalyticsComponent gets a fresh TextEncryptor and an ActivationHistory built on the
        // context on every call; nothing is cached in the fields.
        Analytics analytics = ((AppComponent) pid).getKeyboardAnalytics();
        mm.y_2.p(analytics);
        final TextEncryptor encryptor = new TextEncryptor();
        Context context = ((AppComponent) pid).appContext;
        mm.y_2.p(context);
        final ActivationHistory activationHistory = new ActivationHistory(context);
        return new AnalyticsComponent(analytics, encryptor, activationHistory);
    }

    @Override
    public final ThemesComponent createTracker() {
        KeyboardThemesRepository sessionManager = ((AppComponent) pid).getSessionManager();
        mm.y_2.p(sessionManager);
        Context context = ((AppComponent) pid).appContext;
        mm.y_2.p(context);
        return new ThemesComponent(sessionManager, context);
    }

    public final qa.t0_2 buildProcessInfo() {

		String missing = "";
    	// Each cast runs before its null test, so a field that holds a non-null value of another
    	// type throws ClassCastException instead of being listed as missing.
    	if ((String) processName == null) {
    		missing += " processName";
    	}
		if ((Integer) pid == null) {
    		missing += " pid";
    	}
		if ((Integer) importance == null) {
    		missing = a7.m1_2.n(missing, " importance");
    	}
		if ((Boolean) defaultProcess == null) {
    		missing = a7.m1_2.n(missing, " defaultProcess");
    	}
		// All missing names are gathered before throwing; with processName and pid both null, the
		// message reads Missing required properties: processName pid.
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		return new qa.t0_2(
				(String) processName,
				(Integer) pid,
				(Integer) importance,
				(Boolean) defaultProcess
        );
    }

    @Override
    public final KeyboardHandler createViewsController() {
        // processName must hold a KeyboardHost here, as the two-argument constructor stores it,
        // while the context still comes from pid.
        ViewsHandler viewsHandler = ((KeyboardHost) processName).getViewsHandler();
        mm.y_2.p(viewsHandler);
        EditorAccess editor = ((KeyboardHost) processName).getEditor();
        mm.y_2.p(editor);
        Context context = ((AppComponent) pid).appContext;
        mm.y_2.p(context);
        ContextHelper tracker = new ContextHelper(context);
        return new KeyboardHandler(viewsHandler, editor, tracker);
    }
}
