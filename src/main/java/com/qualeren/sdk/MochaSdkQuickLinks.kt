/*
 * Gives SDK callers control over quick links by forwarding each call to a quick-links repository
 * and a keyboard-context resolver, both taken from ComponentHolder at construction. Loading is
 * triggered through getQuickLinks, and results arrive through the LiveData rather than as a return
 * value.
 */
package com.qualeren.sdk

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.qualeren.sdk.internal.repository.ime.KeyboardContextResolver
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository
import injection.ComponentHolder
import ko.b_2

/**
 * SDK definition for the quick links.
 */
@Keep
public class MochaSdkQuickLinks internal constructor() {

    internal lateinit var quickLinksRepository: QuickLinksRepository
    internal lateinit var imeRepository: KeyboardContextResolver

    public fun getQuickLinks() {
        quickLinksRepository.load()
    }

    public fun quickLinksLiveData(): LiveData<List<QuickLink>> =
        quickLinksRepository.linksLiveData as LiveData<List<QuickLink>>

    /**
     * Reads and writes go straight to the repository's route object, and nothing is stored in this
     * class.
     */
    public var quickLinksController: QuickLinksController?
        get() = quickLinksRepository.route.quickLinksController
        set(value) {
            quickLinksRepository.route.quickLinksController = value
        }

    /**
     * INCOGNITO and PASSWORD are always dropped, so {INCOGNITO, X} stores {X}. The stored set
     * replaces any previous one.
     */
    public fun setQuickLinksEnabledInContexts(contexts: Set<KeyboardContext>) {
        imeRepository.imeContext.activeContexts = contexts
            .filter { it != KeyboardContext.INCOGNITO && it != KeyboardContext.PASSWORD }
            .toSet()
            .also { b_2.a.a("set quicklinks enabled in contexts: $it") }
    }

    public fun setQuickLinksVisibility(active: Boolean, ready: Boolean) {
        with(quickLinksRepository) {
            this.active = active
            this.ready = ready
        }
    }

    init {
        val repository = ComponentHolder.repository
        quickLinksRepository = repository.bottomError.get()
        imeRepository = repository.topErrorText.get()
    }

    public companion object
}
