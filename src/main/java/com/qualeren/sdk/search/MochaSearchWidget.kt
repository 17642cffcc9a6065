/*
 * Shows an in-keyboard search panel that draws results, quick links, recent searches and ads from
 * a shared search state flow. The constructor pulls its collaborators from
 * `MochaIME.searchWidget`, picks between the privacy card and the main content, applies the theme
 * colours and attaches the list adapters. Attaching to a window starts three collectors on
 * `scope`, tells the controller the widget opened and starts impression tracking. Detaching undoes
 * these steps in turn and swaps in a new scope. `onLayout` resizes the main content from
 * `heightCalculator`, except while the collapse animator is running.
 */
package com.qualeren.sdk.search

import nativeads.NativeAdListView as MochaAdListView
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.sdk.internal.withAlpha
import com.qualeren.sdk.search.internal.QuickLinkAdapter
import com.qualeren.sdk.search.internal.QuickLinksLayoutMode
import com.qualeren.sdk.search.internal.SearchLayoutHolder
import com.qualeren.sdk.search.internal.SearchListAdapter
import com.qualeren.sdk.search.internal.SearchState
import com.qualeren.sdk.search.internal.SearchStateHolder
import com.qualeren.sdk.search.internal.calculateHeight
import com.qualeren.sdk.search.internal.onSearchWidgetClosed
import com.qualeren.sdk.search.internal.onSearchWidgetOpened
import com.qualeren.sdk.search.internal.resetHeightValues
import com.qualeren.sdk.search.internal.SuggestionDimensions
import com.qualeren.sdk.search.internal.impressions.ImpressionTracker
import com.qualeren.sdk.search.internal.impressions.ImpressionType
import com.qualeren.sdk.search.internal.impressions.RecyclerImpressionTracker
import com.qualeren.sdk.search.internal.recents.RecentSearchesPresenter
import com.qualeren.sdk.search.internal.state.AdsState
import com.qualeren.sdk.search.internal.state.ListPosition
import com.qualeren.sdk.search.internal.state.QuickLinksState
import com.qualeren.sdk.search.internal.state.SearchWidgetState
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles
import com.qualeren.sdk.search.internal.viewholder.ThumbnailHelper
import com.qualeren.sdk.search.internal.vm.SearchViewModel
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.ui.binding2.SearchWidgetBinding
import app.core.model.EditorAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import nimbus.NimbusAdView
import timber.log.Timber

@SuppressLint("ClickableViewAccessibility")
@Keep
class MochaSearchWidget
@JvmOverloads
constructor(
  context: Context,
  editor: EditorAccess? = null,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  internal lateinit var styles: SearchThemeStyles
  internal lateinit var viewModel: SearchViewModel
  internal lateinit var controller: SearchStateHolder

  @JvmField internal val binding: SearchWidgetBinding =
    SearchWidgetBinding.inflate(LayoutInflater.from(context), this)

  @Suppress("UNCHECKED_CAST")
  private val itemsAdapter: SearchListAdapter by lazy(SearchComponentFactory(this, 1) as () -> SearchListAdapter)

  // Shared by `adjustLayoutToPrivacySetting`, which resets its stored heights, and `onLayout`,
  // which asks it for a new main content height.
  private val heightCalculator = SearchLayoutHolder(this, editor, binding.mochaBottomContainer)
  // Used by `renderState` to trim the result list before it is submitted.
  private val recyclerViewHelper = SuggestionDimensions(binding.mochaRecyclerView)

  internal lateinit var searchImpressions: ImpressionTracker

  @Suppress("UNCHECKED_CAST")
  private val quickLinksAdapter: QuickLinkAdapter by lazy(SearchComponentFactory(this, 2) as () -> QuickLinkAdapter)

  @Suppress("UNCHECKED_CAST")
  private val recentsController: RecentSearchesPresenter by lazy(SearchComponentFactory(this, 3) as () -> RecentSearchesPresenter)

  // This tracker and `quickLinksImpressionTracker` both wrap the same `impressionTracker`. This
  // one follows the result list from attach to detach; the other follows only the bottom quick
  // links strip.
  internal lateinit var searchImpressionTracker: RecyclerImpressionTracker

  internal lateinit var quickLinksImpressionTracker: RecyclerImpressionTracker

  // Main-thread scope for collecting state; cancelled when the view is detached.
  @JvmField var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
  internal lateinit var viewHolderHelper: ThumbnailHelper

  // Update frames go to `applyCollapseFrame`, and start and end events go to
  // `SearchLayoutAnimationListener`. While the animator runs, `onLayout` leaves the main content
  // height to the animation.
  @JvmField internal val searchWidgetCollapseAnimator =
    ValueAnimator().apply {
      duration = (resources.getInteger(R.integer.mocha_suggestions_anim_duration)).toLong()
      // The animator is expected to be given Int values; another value type would make the
      // cast throw.
      addUpdateListener { updatedAnimation -> applyCollapseFrame(this@MochaSearchWidget, updatedAnimation) }
      addListener(
        SearchLayoutAnimationListener(this@MochaSearchWidget, editor),
      )
    }

  // Held in a field so the same function instance is registered as the cogwheel's click listener;
  // it opens the settings menu for this widget.
  private val mochaSettingsCogwheelOnClickListener: (View) -> Unit =
    { _: View ->
      showMenuForSettingsCogwheel(context, this)
    }

  // Dismissed in `onDetachedFromWindow` so a menu does not outlive the widget.
  @JvmField var livePopupMenu: PopupMenu? = null

  init {
    val mochaIME = MochaIME
    val serviceLocator = mochaIME.searchWidget

    controller = serviceLocator.searchStateHolder
    viewModel = serviceLocator.searchViewModel
    searchImpressions = serviceLocator.impressionTracker
    searchImpressionTracker = RecyclerImpressionTracker(serviceLocator.impressionTracker)
    quickLinksImpressionTracker = RecyclerImpressionTracker(serviceLocator.impressionTracker)

    viewHolderHelper = serviceLocator.thumbnailHelper

    styles =
      SearchThemeStyles(
        serviceLocator.themeRepository,
        serviceLocator.appPreferences,
        serviceLocator.appContext,
      )

    // A `GONE` widget is still attached to its window, so the state collectors in
    // `onAttachedToWindow` start even when search is not permitted.
    if (viewModel.hasPermissionsToSearch()) {
      visibility = View.VISIBLE
    } else {
      visibility = View.GONE
    }

    // Must run after `viewModel` is assigned above, because it reads the privacy flags from the
    // view model state.
    adjustLayoutToPrivacySetting()

    applyTheme()

    binding.mochaRecyclerView.adapter = itemsAdapter
    binding.mochaQuickLinksHorizontalList.adapter = quickLinksAdapter

    // The cogwheel is tinted with the theme text colour at reduced alpha, so it follows light and
    // dark themes.
    binding.mochaSettingsCogwheel.setColorFilter(
      withAlpha(styles.getTextColor(), 50),
      PorterDuff.Mode.SRC_ATOP,
    )

    binding.mochaSettingsCogwheel.setOnClickListener(mochaSettingsCogwheelOnClickListener)
    binding.privateSearch.apply {
      onPrivateSearchCloseInfoPressed = viewModel::onCloseButtonPressed
      onShowInfoPressed = viewModel::onInfoButtonPressed
      @Suppress("UNCHECKED_CAST")
      onPersonalisedSearchTurnedOn = SearchComponentFactory(this@MochaSearchWidget, 0) as () -> Unit
    }
  }

  // Shows either the privacy onboarding card or the main content, never both. It also resets the
  // stored heights, because switching between them changes what the height calculation has to
  // measure.
  fun adjustLayoutToPrivacySetting() {
    val shouldShowPrivacyCard =
      viewModel.state.isPrivacyOnboardingStart.read() == true

    binding.privateSearch.hasPrivateSearchWindowBeenDismissed =
      viewModel.state.hasPrivateSearchWindowBeenDismissed.read() ?: false

    binding.privateSearch.isVisible = shouldShowPrivacyCard
    binding.mainContent.isVisible = shouldShowPrivacyCard.not()

    // Ensure that the height is re-calculated correctly.
    heightCalculator.resetHeightValues()

    requestLayout()
  }

  private fun applyTheme(): SearchWidgetBinding =
    binding.apply {
      // In dark mode a semi-transparent black layer sits between the keyboard background colour
      // and the gradient, which darkens the panel. Light mode stacks only the background colour
      // and the gradient.
      mainContent.background = if (styles.preferences.uiDarkModeState.read() == true) {
        LayerDrawable(
          arrayOf(
            ColorDrawable(styles.host.getSelectedThemeSettings().keyboardBackgroundColor),
            ColorDrawable(withAlpha(Color.BLACK, 90)),
            styles.gradient,
          ),
        )
      } else {
        LayerDrawable(
          arrayOf(
            ColorDrawable(styles.host.getSelectedThemeSettings().keyboardBackgroundColor),
            styles.gradient,
          ),
        )
      }

      mochaQuickLinksHorizontalList.setBackgroundColor(
        styles.host.getSelectedThemeSettings().keyboardBackgroundColor,
      )

      mochaSearchLabel.setTextColor(styles.getTextColor())

      // The privacy card's views are recoloured here too, so it matches the keyboard mode even
      // while it is hidden.
      if (styles.preferences.uiDarkModeState.read() == true) {
        // night mode colours
        privateSearch.views.apply {
          switchLayout.setBackgroundColor(Color.BLACK)
          headerLayout.setBackgroundColor(Color.BLACK)
          titleText.setTextColor(Color.WHITE)
          switchLabel.setTextColor(Color.WHITE)
          stepLabel.setTextColor(Color.WHITE)
          switchHint.setTextColor(Color.WHITE)
          subtitleText.setTextColor(Color.WHITE)
          headerImage.setImageDrawable(privateSearch.closeIconNight)
          switchIcon.setImageDrawable(privateSearch.lockIconNight)
          settingsIcon.setImageDrawable(privateSearch.silentIconNight)
        }
      } else {
        // light mode colours
        privateSearch.views.apply {
          switchLayout.setBackgroundColor(
            privateSearch.context.getColor(
              R.color.personalizedSearchPopupBackground,
            ),
          )
          headerLayout.setBackgroundColor(Color.WHITE)
          titleText.setTextColor(Color.BLACK)
          switchLabel.setTextColor(Color.BLACK)
          stepLabel.setTextColor(Color.BLACK)
          switchHint.setTextColor(Color.BLACK)
          subtitleText.setTextColor(Color.BLACK)
          headerImage.setImageDrawable(privateSearch.closeIcon)
          switchIcon.setImageDrawable(privateSearch.lockIcon)
          settingsIcon.setImageDrawable(privateSearch.silentIcon)
        }
      }
    }

  // Only a first child that is a `MochaAdListView` gets `release()`. A `NimbusAdView` is only
  // removed from the container.
  private fun destroyAds() {
    binding.run {
      val currentView = mochaAdsContainer.children.firstOrNull() as? MochaAdListView
      currentView?.release()

      binding.mochaAdsContainer.removeAllViews()
    }
  }

  fun renderAdsState(state: AdsState) =
    binding.run {
      Timber.d("renderAdsState: $state")

      // When both flags are true, the `MochaAdListView` branch below wins, so at most one ad view
      // is ever added.
      val shouldDisplay = state.showAdmobAds || state.showNimbusAds

      mochaAdsContainer.visibility =
        if (shouldDisplay) {
          View.VISIBLE
        } else {
          View.GONE
        }

      // Set the container to visible if the Ads are visible.
      if (shouldDisplay) {
        // The bottom container is only ever made visible here. Hiding the ads does not hide it,
        // because the quick links strip may still need it.
        binding.mochaBottomContainer.visibility = View.VISIBLE
      }

      // Destroy existing AD if needed
      destroyAds()

      val view =
        if (state.showAdmobAds) {
          MochaAdListView(context)
        } else if (state.showNimbusAds) {
          NimbusAdView(context).apply {
            // A failed Nimbus ad is reported to the view model, which can emit a new ads state
            // that removes the view.
            setAdFailedListener {
              viewModel.onAdError()
            }
          }
        } else null

      view?.let {
        binding.mochaAdsContainer.addView(
          it,
          ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
          ),
        )
      }
    }

  fun renderQuickLinksState(state: QuickLinksState) =
    binding.run {
      Timber.d("renderQuickLinksState: $state")

      val shouldDisplayBottomQuickLinks = state.display == ListPosition.BOTTOM

      mochaQuickLinksHorizontalList.visibility =
        if (shouldDisplayBottomQuickLinks) {
          View.VISIBLE
        } else {
          View.GONE
        }

      // Set the container to visible if the Quick Links list is visible.
      if (shouldDisplayBottomQuickLinks) {
        binding.mochaBottomContainer.visibility = View.VISIBLE
      }

      // `BOTTOM` and `NONE` both map to `UNSET`, and only `LIST` selects the list layout mode.
      quickLinksAdapter.viewType =
        when (state.display) {
          ListPosition.BOTTOM -> QuickLinksLayoutMode.UNSET
          ListPosition.LIST -> QuickLinksLayoutMode.LIST
          ListPosition.NONE -> QuickLinksLayoutMode.UNSET
        }
      // `submitList` only re-binds items whose contents its diff reports as changed, so a change
      // of `viewType` alone would not reach rows already on screen.
      quickLinksAdapter.notifyDataSetChanged()
      @Suppress("UNCHECKED_CAST")
      quickLinksAdapter.submitList(state.items as List<SearchState>) {
        // Move view to the start position once the new list is shown
        resetQuickLinksScroll(binding)
      }

      // Only the bottom position is tracked for impressions.
      val recyclerView =
        when (state.display) {
          ListPosition.BOTTOM -> binding.mochaQuickLinksHorizontalList
          ListPosition.LIST, ListPosition.NONE -> null
        }
      // The tracker is always detached first so switching from BOTTOM to LIST stops quick link
      // impressions, and repeated renders never attach twice.
      quickLinksImpressionTracker.stopTracking()
      recyclerView?.run {
        quickLinksImpressionTracker.startTracking(this, setOf(ImpressionType.QUICK_LINK))
      }
    }

  // Runs on every emission of the search state without de-duplication. It sets visibilities from
  // the flags, then submits the trimmed results and hands the recent searches to their presenter.
  fun renderState(state: SearchWidgetState) {
    Timber.d("renderState: $state")

    binding.run {
      mochaSearchLabel.visibility =
        if (state.showTitle) {
          View.VISIBLE
        } else {
          View.GONE
        }

      // `INVISIBLE` keeps the result list's space in the layout while the logo views below are
      // removed with `GONE`.
      mochaRecyclerView.visibility =
        if (state.showResults) {
          View.VISIBLE
        } else {
          View.INVISIBLE
        }

      mochaLogo.visibility =
        if (state.showResults) {
          View.VISIBLE
        } else {
          View.GONE
        }
      mochaLogoLabel.visibility =
        if (state.showResults) {
          View.VISIBLE
        } else {
          View.GONE
        }

      // Drop results that do not fit into the list's height.
      itemsAdapter.submitList(
        recyclerViewHelper.filterList(state.searchListResults) as List<SearchState>,
      ) {
        // Scroll to the top once the new results are shown
        scrollRecyclerToStart(this@MochaSearchWidget)
      }

      // The presenter gets both the display flag and the list, so it can hide recent searches even
      // when the list is non-empty.
      recentsController.render(state.displayRecentSearches, state.recentSearches)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Ads and quick links are re-rendered only when their slice of the state changes, so an
    // unchanged ad view is not destroyed and rebuilt on every emission.
    controller.searchState
      .map { it.adsState }
      .distinctUntilChanged()
      .onEach(::renderAdsState)
      .launchIn(scope)

    controller.searchState
      .map { it.searchListQuickLinks }
      .distinctUntilChanged()
      .onEach(::renderQuickLinksState)
      .launchIn(scope)

    controller.searchState
      .onEach(::renderState)
      .launchIn(scope)

    // Initialise the search widget lifecycle
    controller.onSearchWidgetOpened()

    // The result list tracks suggestion, brand and product impressions. Quick link impressions are
    // tracked separately by `renderQuickLinksState`.
    searchImpressionTracker.startTracking(
      binding.mochaRecyclerView,
      setOf(
        ImpressionType.SUGGESTION,
        ImpressionType.BRAND,
        ImpressionType.PRODUCT,
      ),
    )
  }

  // The popup is dismissed and the controller is told the widget closed before any resources are
  // freed. The base class call comes last.
  override fun onDetachedFromWindow() {
    livePopupMenu?.dismiss()
    controller.onSearchWidgetClosed()

    // Free resources
    searchImpressionTracker.stopTracking()
    quickLinksImpressionTracker.stopTracking()
    destroyAds()

    // The coroutine context is cancelled and the scope is replaced, so a later re-attach
    // launches its collectors into a fresh scope.
    scope.coroutineContext.cancel()
    scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    super.onDetachedFromWindow()
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
  ) {
    super.onLayout(changed, left, top, right, bottom)
    // Returning here keeps a layout pass from overwriting the height that `applyCollapseFrame` has
    // just set.
    if (searchWidgetCollapseAnimator.isRunning) {
      return
    }
    // Only resize the main content when one of the measured heights changed.
    heightCalculator.calculateHeight().onSuccess { newHeight ->
      binding.mainContent.updateLayoutParams {
        height = newHeight
      }
    }
  }

  /** Static forms of the widget's callbacks, as the shared dispatcher classes call them. */
  companion object {
    /** One frame of the collapse animation: the main content takes the animated height. */
    @JvmStatic
    fun applyCollapseFrame(widget: MochaSearchWidget, animator: ValueAnimator) {
      // Needs Int values: `animatedValue` is cast to Int, so a float or object animator would
      // throw here.
      widget.binding.mainContent.updateLayoutParams { height = animator.animatedValue as Int }
    }

    @JvmStatic
    fun scrollRecyclerToStart(widget: MochaSearchWidget) {
      // Used as the `submitList` commit callback, so the scroll happens after the new results are
      // applied; for example, the list shows its first result rather than keeping the old offset.
      widget.binding.mochaRecyclerView.scrollToPosition(0)
    }

    @JvmStatic
    fun resetQuickLinksScroll(binding: SearchWidgetBinding) {
      // Also a commit callback, so the horizontal strip returns to its first quick link after each
      // new list.
      binding.mochaQuickLinksHorizontalList.scrollToPosition(0)
    }

    @JvmStatic
    fun invokeSettingsClick(listener: (View) -> Unit, view: View) {
      // Invokes the given listener directly with the view it would receive from a click.
      listener(view)
    }
  }
}
