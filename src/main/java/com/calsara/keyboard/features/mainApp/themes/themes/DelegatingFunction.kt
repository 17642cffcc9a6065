/*
 * Turns two-argument calls into work on several presenters, view models and helpers, chosen by a
 * variant number fixed at construction. The companion lookups give the superclass constructor a
 * declaring class, method name and JVM signature for that variant, and invoke must follow the same
 * numbering. invoke casts p1, p2 and c to the types each variant expects, then runs that variant's
 * logic inline or through dispatchItemAction, onKeyPressed2 or readIfAbsent. Theme clicks post
 * analytics and start downloads, link items open, share or play, quick links are routed, and a
 * child view is looked up under a point.
 */
package com.calsara.keyboard.features.mainApp.themes.themes

import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.k4_2

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import com.qualeren.sdk.QuickLink
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler as QuickLinkRouter
import com.qualeren.sdk.search.internal.vm.SearchViewModel

import app.core.model.ImeEditorConnection

import kotlinx.serialization.descriptors.SerialDescriptor

import app.mivilor.Annotated
import app.mivilor.ItemView
import app.mivilor.MiviLorPresenter

import themes.ThemeState as DownloadState
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItemViewModel as ThemeView

import app.themes2.ThemeDownloadConnection as DownloadThemeConnection
import app.themes2.DownloadableKeyboardTheme
import app.theme2.ThemeRepository

import app.themes.ThemesPresenter as ThemesButtonContract
import app.themes.ThemesButtonPanel
import app.themes.ThemePickerPresenter as ThemesButtonPresenter

import app.livescore.util.DisplayMetricsUtils.isTablet as canAttachPlayer
import app.ui.binding.VideoPlayerBinding

/**
 * Two-argument function reference that forwards the call to one of several receivers,
 * selected by [variant].
 */
class DelegatingFunction(o: Any?, val variant: Int) : wj.j_2(
    2, o,
    delegateClass(variant),
    delegateName(variant),
    delegateSignature(variant), 0
), vj.c_2 {

    /**
     * Pure lookups on variant, used only to build the superclass constructor arguments before any
     * instance state exists.
     */
    companion object {

        /**
         * Variants 2 and 3 map to the same class, and so do 4 to 6; any unlisted variant,
         * including 0, falls to ThemeClickListener.
         */
        private fun delegateClass(variant: Int): Class<*> = when (variant) {
            1 -> {
                ExpandableRecyclerView::class.java
            }
            2 -> {
                MiviLorPresenter::class.java
            }
            3 -> {
                MiviLorPresenter::class.java
            }
            4 -> {
                Annotated::class.java
            }
            5 -> {
                Annotated::class.java
            }
            6 -> {
                Annotated::class.java
            }
            7 -> {
                ThemesButtonContract::class.java
            }
            8 -> {
                SearchViewModel::class.java
            }
            9 -> {
                gn.h_2::class.java
            }
            else -> {
                ThemeClickListener::class.java
            }
        }

        /**
         * Must stay in step with delegateClass and delegateSignature: for variant 5 the three give
         * Annotated, onShareClicked and its signature.
         */
        private fun delegateName(variant: Int): String = when (variant) {
            1 -> {
                "findChildViewUnder"
            }
            2 -> {
                "onKeyPressed"
            }
            3 -> {
                "onKeyPressed"
            }
            4 -> {
                "onItemClicked"
            }
            5 -> {
                "onShareClicked"
            }
            6 -> {
                "onPlayClicked"
            }
            7 -> {
                "onThemeClick"
            }
            8 -> {
                "onClick"
            }
            9 -> {
                "readIfAbsent"
            }
            else -> {
                "onThemeClick"
            }
        }

        /**
         * Signatures use the JVM descriptor form, so variant 1's "(FF)Landroid/view/View;" reads
         * as two floats in and a View back, which matches the float conversion invoke does for
         * that variant.
         */
        private fun delegateSignature(variant: Int): String = when (variant) {
            1 -> {
                "findChildViewUnder(FF)Landroid/view/View;"
            }
            2 -> {
                "onKeyPressed(II)Z"
            }
            3 -> {
                "onKeyPressed(II)Z"
            }
            4 -> {
                "onItemClicked(Lcom/qualeren/keyboard/miviLor/internal/MiviLorContract\$ItemView;I)V"
            }
            5 -> {
                "onShareClicked(Lcom/qualeren/keyboard/miviLor/internal/MiviLorContract\$ItemView;I)V"
            }
            6 -> {
                "onPlayClicked(Lcom/qualeren/keyboard/miviLor/internal/MiviLorContract\$ItemView;I)V"
            }
            7 -> {
                "onThemeClick(Lcom/qualeren/keyboard/themesButton/internal/ThemeView;I)V"
            }
            8 -> {
                "onClick(Lcom/qualeren/sdk/QuickLink;I)V"
            }
            9 -> {
                "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z"
            }
            else -> {
                "onThemeClick(Lcom/calsara/keyboard/features/mainApp/themes/themes/ThemeView;I)V"
            }
        }
    }

    /**
     * Arguments arrive untyped, so each branch casts them; a caller passing the wrong types for
     * the variant gets a ClassCastException rather than a silent no-op.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {

            // Theme click on the main themes screen; the whole branch is skipped while the clicked
            // item is already Downloading, so repeated taps neither post events nor restart the
            // download.
            0 -> {
                val iv = p1 as ThemeView
                val p2Int = (p2 as Number).toInt()
                val theme = c as ThemesPresenter
                if (iv.state !is Downloading) {
                    val event = AnalyticsEvent.themeEvent(
                        iv.theme.getId(),
                        AnalyticsEventType.THEMES,
                        p2Int
                    )
                    theme.preferences.postEvent(event, false)
                    val app = theme.disposables
                    // Nothing happens while the presenter is not bound, so the analytics event is
                    // the only effect in that case.
                    if (app != null) {
                        val nav = theme.disposable
                        if (nav != null) app.h(nav)
                        // The previously selected theme, if any, is moved back to LOADING and
                        // notified before the new selection replaces it.
                        theme.selectedTheme?.apply {
                            state = ThemeStatus.LOADING
                            notifyPropertyChanged(16)
                        }
                        val dt = iv.theme
                        // Only downloadable themes become the selection and start a download at
                        // progress 0.0; other themes open the picker.
                        if (dt is DownloadableKeyboardTheme) {
                            theme.selectedTheme = iv
                            iv.state = Downloading(0.0f)
                            iv.notifyPropertyChanged(16)
                            val conn =
                                DownloadThemeConnection(dt.url)
                            (theme.repository as ThemeRepository).download(dt, conn)
                        } else {
                            // The initialized flag lets showPicker run just once: the first
                            // non-downloadable click sets it, and later clicks of that kind do
                            // nothing more.
                            if (!theme.initialized) {
                                theme.initialized = true
                                theme.callback?.showPicker(iv)
                            }
                        }
                    }
                }
                Unit
            }

            // Theme click from the themes button panel; unlike variant 0, the state switch below
            // still runs when the item is Downloading.
            7 -> {
                val themeView = p1 as themes.ThemeItem
                val p2Int = (p2 as Number).toInt()
                val presenter = c as ThemesButtonPresenter
                val downloadStatus = themeView.state
                if (downloadStatus != DownloadState.Downloading) {
                    val event = AnalyticsEvent.themeEvent(
                        themeView.theme.getId(),
                        AnalyticsEventType.THEMES_BUTTON,
                        p2Int
                    )
                    presenter.analytics.postEvent(event, false)
                }
                // States are matched by ordinal, so reordering the enum changes which branch runs:
                // 0 and 1 select the theme on the panel, 2 starts a download, and 3 returns at
                // once.
                when (themeView.state.ordinal) {
                    0, 1 -> {
                        val buttonView = presenter.itemController
                        if (buttonView != null) (buttonView as ThemesButtonPanel).selectTheme(themeView)
                    }

                    2 -> {
                        // Removing the earlier pending subscription from the composite before
                        // starting a new one keeps pendingDisposable pointing at only the latest
                        // download.
                        val previous = presenter.pendingDisposable
                        if (previous != null) presenter.compositeDisposable.remove(previous)
                        val p = presenter.selectedItem
                        if (p != null) {
                            // The old selection is reset to Downloadable, so at most one item is
                            // shown as Downloading.
                            p.state = DownloadState.Downloadable
                            p.notifyPropertyChanged(16)
                        }
                        val downloadable = themeView.theme as DownloadableKeyboardTheme
                        presenter.selectedItem = themeView
                        themeView.state = DownloadState.Downloading
                        themeView.notifyPropertyChanged(16)
                        val cd = DownloadThemeConnection(downloadable.url)
                        val schedulers = presenter.schedulers
                        // Subscription work runs on the scheduler from io(), and the completion
                        // and error callbacks arrive on the one from main().
                        val download = (presenter.themesRepo as ThemeRepository).install(downloadable, cd)
                            .observeOn(schedulers.main())
                            .subscribeOn(schedulers.io())
                        // Emitted items are ignored; only failure and completion reach the
                        // presenter, each with the item that started the download.
                        val disposable = download.subscribe(
                            { },
                            { presenter.onThemeDownloadFailed(themeView, it) },
                            { presenter.onThemeDownloaded(themeView, downloadable) }
                        )
                        presenter.pendingDisposable = disposable
                        presenter.compositeDisposable.add(disposable)
                    }

                    // Returning here skips hiding the progress bar below, which all other states
                    // reach.
                    3 -> return Unit
                }
                // For states 0 to 2 the panel's progress view is hidden once the click is handled,
                // even when a download has only just started.
                val buttonView = presenter.itemController
                if (buttonView != null) (buttonView as ThemesButtonPanel).binding.progress.visibility = View.GONE
                Unit
            }

            8 -> {
                val quickLink = p1 as QuickLink
                val p2Int = (p2 as Number).toInt()
                val searchLinks = c as SearchViewModel
                // A missing router raises the same exception type and message as reading an unset
                // lateinit property, so callers see one failure either way.
                val router = searchLinks.serviceLocator.routers.quickLinkRouter as QuickLinkRouter?
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property quickLinkRouter has not been initialized"
                    )
                router.onQuickLinkClick(quickLink, p2Int)
                Unit
            }
            // Link item actions share one argument shape and differ only in what
            // dispatchItemAction does for the variant.
            4, 5, 6 -> {
                dispatchItemAction(p1 as ItemView, (p2 as Number).toInt())
                Unit
            }
            // Variants 2 and 3 return the Boolean from onKeyPressed2, unlike the Unit-returning
            // branches.
            2 -> onKeyPressed2((p1 as Number).toInt(), (p2 as Number).toInt())
            3 -> onKeyPressed2((p1 as Number).toInt(), (p2 as Number).toInt())
            // Both coordinates are converted from any Number to Float before the lookup, and the
            // found view is the result.
            1 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                (c as ExpandableRecyclerView).findChildViewUnder(x, y)
            }
            else -> readIfAbsent((p1 as SerialDescriptor), (p2 as Number).toInt())
        }
    }

    /**
     * Every branch posts its analytics event only when the presenter has a selected filter; the
     * action itself runs with or without one.
     */
    fun dispatchItemAction(r: ItemView, p2: Int) {
        when (variant) {
            // Read more opens the item's URL through the link navigator.
            4 -> {
                val presenter = c as MiviLorPresenter
                val filter = presenter.selectedFilter
                val url = r.url
                if (filter != null) {
                    val event = AnalyticsEvent.linkEvent("read_more", filter, url, p2)
                    presenter.analytics.postEvent(event, false)
                }

                presenter.linkNavigator.open(url, false)
            }
            // Share either types the link into the focused field or hands it to the link
            // navigator's share action, and counts the insert counter in both cases.
            5 -> {
                val presenter = c as MiviLorPresenter
                val filter = presenter.selectedFilter
                val url = r.url
                if (filter != null) {
                    val event = AnalyticsEvent.linkEvent("share", filter, url, p2)
                    presenter.analytics.postEvent(event, false)
                }

                val editor = presenter.editor
                val ic = editor as ImeEditorConnection
                // A missing editor info gives inputType 0, which is not the text class, so the
                // link is shared instead of typed.
                var inputType = ic.getEditorInfo()?.inputType ?: 0
                // Under the standard InputType layout the low four bits select the input class,
                // and 1 is the text class.
                val isTextClass = (inputType and 0x0f) == 1
                // The link is typed in directly only for plain or message text fields whose action allows it
                var canInsertText = false
                if (isTextClass) {
                    // Keeps only the variation bits; 0x0000, 0x0040 and 0x0050 are compared next,
                    // and imeOptions is masked to its action bits before the action check.
                    inputType = inputType and 0x0ff0
                    val imeOptions = editor.getEditorInfo()?.imeOptions?.and(0x000000ff)
                    canInsertText = (
                                (inputType == 0x0000 || inputType == 0x0040 || inputType == 0x0050) &&
                                        (imeOptions == 0x00000000 ||
                                                imeOptions == 0x00000001 ||
                                                imeOptions == EditorInfo.IME_ACTION_DONE ||
                                                imeOptions == EditorInfo.IME_ACTION_SEND))
                }
                if (canInsertText) {
                    // A newline goes before the link only when the field already holds text, so
                    // the link starts on its own line.
                    if (ic.getEditorText().isEmpty()) {
                        ic.commitText(url)
                    } else {
                        ic.commitText("\n" + url)
                    }
                } else {
                    presenter.linkNavigator.shareLink(url, url)
                }
                presenter.keyboardAnalytics.countEvent("shlink_inserted_count")
            }
            else -> {
                // Play is the fallback branch, so every variant other than 4 and 5 that reaches
                // this method plays the item.
                val presenter = c as MiviLorPresenter
                val filter = presenter.selectedFilter
                if (filter != null) {
                    val event = AnalyticsEvent.linkEvent("play", filter, r.url, p2)
                    presenter.analytics.postEvent(event, false)
                }

                // The item is stored as selected even when there is no content view to play it in.
                presenter.selectedItem = r
                val contentView = presenter.presenterView
                if (contentView != null) {
                    // Type ordinal 1 picks the YouTube controller and 2 the Twitch one; any other
                    // type throws IllegalArgumentException after the analytics event and selection
                    // are already done.
                    val controller = when (r.type.ordinal) {
                        1 -> contentView.youtubeController
                        2 -> contentView.twitchController
                        else -> throw IllegalArgumentException()
                    }
                    contentView.player = controller
                    (contentView.lazyPlayerView.value as VideoPlayerBinding).title.text = r.title
                    controller.loadVideo(r)
                    // When canAttachPlayer is true for the presenter's context the player view is
                    // attached; otherwise the presenter's info item is removed.
                    if (canAttachPlayer(presenter.context)) contentView.attachPlayer() else presenter.removeInfoItem()
                }
            }
        }
    }

    /**
     * All three branches run the same key handler on the MiviLorPresenter receiver. The second
     * argument is not used.
     */
    fun onKeyPressed2(keyCode: Int, p2: Int): Boolean = when (variant) {
        2 -> {
            MiviLorPresenter.onBackPressed(c as MiviLorPresenter, keyCode)
        }
        3 -> {
            MiviLorPresenter.onBackPressed(c as MiviLorPresenter, keyCode)
        }
        else -> {
            MiviLorPresenter.onBackPressed(c as MiviLorPresenter, keyCode)
        }
    }

    /**
     * Stores its result in h.b and returns the same value, so the field and the return never
     * disagree.
     */
    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        val h = c as gn.h_2
        // True only for a required element whose own descriptor is nullable; an optional element
        // gives false whatever its nullability, and so does a required non-nullable one.
        h.b = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
        return h.b
    }

}
