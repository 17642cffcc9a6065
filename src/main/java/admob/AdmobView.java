/*
 * Adapts a native ad loader, taken from SdkHolder's component on each use, to the ManagedView
 * lifecycle. attach starts a load, registers click and opened listeners on the loader, and
 * collects its loadState through LoadStateCollector. destroy releases and empties the ad view,
 * takes the listeners back off and resets the status to INIT. The ad view exists only after
 * refresh and is null again after destroy.
 */
package admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualeren.sdk.MochaSdkConfig;

import dk.FlowUtils;

import ij.Provider;

import k2.CrashReport;

import logging.Logger;
import logging.LoggerHolder;

import app.ads2.NativeAdLoader;

import nativeads.NativeAdListView;

import provider.SdkHolder;

import presenter.coroutines.AdStatus;
import presenter.coroutines.ManagedView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pm.MutableValueFlow;
import pm.ReadOnlyValueFlow;

import rm.CoroutineScopeImpl;

import app.core.model.ViewsHandler;

import app.dispatch2.SwitchLambda;

import wi.Intrinsics;

public final class AdmobView implements ManagedView
{
	@Nullable public NativeAdListView view;
	public final ViewsHandler host;
	/**
	 * The context used to create the ad view
	 */
	@NotNull public final Context context;
	/**
	 * For sdk configuration values
	 */
	@NotNull public final MochaSdkConfig monetizationConfig;
	@NotNull public final ListenerRegistry adClickedListener;
	public final CoroutineScopeImpl scope;
	public final SwitchLambda componentListener;
	/**
	 * Writable status that starts at INIT and is put back to INIT by destroy; callers see it only
	 * through the read-only status wrapper.
	 */
	public final MutableValueFlow statusFlow;
	public final ReadOnlyValueFlow status;
	
	public AdmobView(@Nullable ViewsHandler adWrapperMap1, @NotNull Context context1, @NotNull MochaSdkConfig monetizationConfig1, @NotNull ListenerRegistry adClickedListener1)
	{
		this.componentListener = new SwitchLambda(this, 19);
		this.statusFlow = FlowUtils.mutableStateFlowOf(AdStatus.INIT);
		this.status = new ReadOnlyValueFlow(this.statusFlow);
		this.host = adWrapperMap1;
		this.context = context1;
		this.monetizationConfig = monetizationConfig1;
		this.adClickedListener = adClickedListener1;
		this.scope = SdkHolder.createScope();
	}
	
	@Override
	@NotNull
	public final String toString()
	{
		// hashCode is not overridden here, so this prints the identity hash, e.g.
		// AdmobView[12345], which tells instances apart in logs.
		return AdmobView.class.getSimpleName() + '[' + hashCode() + ']';
	}
	
	public static NativeAdLoader getComponent()
	{
		// Throws UninitializedPropertyAccessException while SdkHolder.admobPluginComponent is
		// null, so attach, detach and destroy all need that component set first. Otherwise the
		// loader comes from its provider's get on each call.
		CrashReport component = SdkHolder.admobPluginComponent;
		if(component == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("admobPluginComponent");
			throw null;
		}
		return (NativeAdLoader) ((Provider) component.adLoaderProvider).get();
	}
	
	@Override
	public final void detach()
	{
		Logger logger = LoggerHolder.logger;
		Logger.verbose(new Object[0]);
		getComponent().loadAd();
	}
	
	@Override
	public final void attach()
	{
		Logger logger = LoggerHolder.logger;
		Logger.debug(new Object[0]);
		NativeAdLoader component = getComponent();
		component.loadAd();
		component.clickedListeners.add(new androidx.activity.z_2(adClickedListener, 26));
		component.openedListeners.add(componentListener);
		// Collection is launched in this view's own scope, not the caller's.
		FlowUtils.launchIn(FlowUtils.onEach(new LoadStateCollector(this, null), component.loadState), scope);
	}
	
	@Override
	public final void refresh()
	{
		NativeAdListView adView = new NativeAdListView(context);
		view = adView;
	}
	
	@Override
	public final void destroy()
	{
		Logger logger = LoggerHolder.logger;
		Logger.debug(new Object[0]);
		// Release the ad view before clearing its children; a null view, as when refresh never
		// ran, skips both steps.
		NativeAdListView nativeAdListView = view;
		if(nativeAdListView != null)
		{
			nativeAdListView.release();
		}
		ViewGroup viewGroup = view;
		if(viewGroup != null)
		{
			viewGroup.removeAllViews();
		}
		// Clearing the reference makes getView return null after destroy.
		view = null;
		getComponent().clickedListeners.remove(new androidx.activity.z_2(adClickedListener, 25));
		getComponent().openedListeners.remove(componentListener);
		statusFlow.setValue(AdStatus.INIT);
		Intrinsics.k(scope.coroutineContext);
	}
	
	@Override
	@NotNull
	public final ReadOnlyValueFlow getStatus()
	{
		return this.status;
	}
	
	@Override
	@Nullable
	public final View getView()
	{
		return view;
	}
}
