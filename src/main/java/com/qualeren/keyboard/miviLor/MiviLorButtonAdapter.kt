/*
 * Builds the toolbar button state for a social hub panel: it assembles a component graph from the
 * host components, collects the context, lifecycle owner, repository, navigator and settings into
 * a TriggerStore, then reads them back out of it. From those settings it builds a Retrofit API
 * client whose path is chosen by the button's included content types, and wraps the client, the
 * settings' cache and a parser into a MiviLorDependencies repository. The returned screen gets
 * that repository, a key made from both filter sets, the included types and a title resource.
 */
package com.qualeren.keyboard.miviLor

import android.content.Context
import androidx.annotation.Keep
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient
import com.qualeren.sdk.internal.framework.database.TriggerStore
import com.redraw.keyboard.theme.newkeyboard2018.R
import com.jalbedor.buttons.ToolbarButtonAdapter
import model.ChatMessageType
import injection.AppComponent
import db.ContentPanelType
import app.wiring.ComponentGraph
import app.mivilor.MiviLorScreen as SocialHubButton
import app.mivilor.MiviLorApiClientFactory
import app.mivilor.MiviLorProvider
import app.core.model.ButtonListenerRegistry
import app.core.model.KeyboardMarker
import app.mivilor.MiviLorDependencies
import app.mivilor.MiviLorInfoItemData
import inject.SocialHubComponentBuilder
import mm.y_2
import okhttp3.OkHttpClient
import app.mocha.support.KeyboardSupport as CacheControlParser
import holder.LiveScoreHolder as ProviderRef
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.core.model.ButtonState
import app.core.model.KeyboardHost
import java.util.Objects

@Keep
public class MiviLorButtonAdapter : ToolbarButtonAdapter {

    override fun create(
        context: Context,
        components: KeyboardHost,
        button: KeyboardToolbarButton
    ): ButtonState {
        // The builder's fields are set and then read back, so the graph receives the same host and
        // core components.
        val builder = SocialHubComponentBuilder()
        builder.coreComponent = ContentPanelType.privateInstance
        builder.components = components
        val module = ContentPanelType()
        val hostComponents = builder.components
        val coreComponent = builder.coreComponent
        val graph = ComponentGraph(module, hostComponents, coreComponent)

        // The core component must be an AppComponent, or this cast throws ClassCastException.
        val appContext = (coreComponent as AppComponent).appContext
        y_2.p(appContext)
        val lifecycleOwner = hostComponents.lifecycleOwner
        y_2.p(lifecycleOwner)
        // requireNonNull throws NullPointerException if the graph has no main repository, before
        // ProviderRef wraps it.
        val mainRepository = ProviderRef(Objects.requireNonNull(graph.mainRepository))
        val navigator = hostComponents.navigator
        y_2.p(navigator)
        val settings = graph.analyticsRepository.get()

        // Fields of this store are read back below through casts, so each must hold the matching
        // type or a ClassCastException is thrown.
        val factory = TriggerStore(appContext, lifecycleOwner, mainRepository, navigator, settings)

        val includedFilters = getMiviLorContentTypes(button.include)
        // Passing null yields an empty set, so excluded joins to an empty string and the path
        // depends only on the included types.
        val excludedFilters = getMiviLorContentTypes(null)

        // Falls back to the default social hub title when the button does not supply its own.
        val titleResource = button.resolveTitleResource(context, R.string.mocha_social_hub_title)

        val factoryContext = factory.context as Context
        val factoryLifecycleOwner = factory.file as ButtonListenerRegistry
        val datadogHandle = (factory.envName as ProviderRef).get()
        val factoryNavigator = factory.serviceName as KeyboardMarker
        val factorySettings = factory.trackingConsent as MiviLorProvider
        val config = factorySettings.apiClientFactory

        val clientBuilder = OkHttpClient.Builder()
        // Interceptors run in the order added, so the no-network check comes before logging.
        clientBuilder.addInterceptor(config.noNetworkInterceptor)
        clientBuilder.addInterceptor(config.loggingInterceptor)

        val retrofitBuilder = Retrofit.Builder()
        val included = MiviLorApiClientFactory.joinFilterCodes(includedFilters)
        val excluded = MiviLorApiClientFactory.joinFilterCodes(excludedFilters)
        // Included types take precedence over excluded ones; with neither, all content is requested.
        val path = if (included.isNotEmpty()) {
            "include/$included"
        } else if (excluded.isNotEmpty()) {
            "exclude/$excluded"
        } else {
            "all"
        }
        // The base URL ends with the campaign id and a slash, as Retrofit rejects base URLs
        // without a trailing slash; Gson parses bodies and the RxJava2 adapter serves Rx return
        // types.
        val apiClient = retrofitBuilder
            .baseUrl("https://hub.example/$path/${config.monetizationConfig.campaignId}/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(clientBuilder.build())
            .build()
            .create(MiviLorApiClient::class.java)

        val parser = CacheControlParser()
        val repository = MiviLorDependencies(apiClient, factorySettings.cache, parser)

        // The key string uses each set's toString, for example "MiviLor,[A, B],[]" when two types
        // are included.
        return SocialHubButton(
            factoryContext,
            factoryLifecycleOwner,
            datadogHandle,
            factoryNavigator,
            repository,
            "MiviLor,$includedFilters,$excludedFilters",
            includedFilters,
            MiviLorInfoItemData(titleResource)
        )
    }

    /**
     * Returns the set of content types named by the button's option.
     */
    private fun getMiviLorContentTypes(includeFilters: List<String>?): Set<ChatMessageType> {
        // A null list gives an empty set, and duplicate options collapse into one entry.
        return if (includeFilters != null) {
            includeFilters.map { ChatMessageType.fromValue(it) }
                .toSet()
        } else {
            setOf()
        }
    }

}
