/*
 * Turns a fetched feed list into the keyboard panel's list screen. `reset` registers the
 * presenter, wires a view from `viewProvider`, starts `fetchItems` and watches connectivity.
 * `buildItems` converts each item into an `ItemView` with a relative date. It also derives one
 * filter per source type, selects a filter, and updates the info-header counter in shared
 * preferences. It then shows the list, optionally with advert slots, and tracks an analytics
 * event. `removeInfoItem`, `onBackPressed` and `onReset` coordinate a full-screen player through
 * `loadPending` and `selectedItem`. `dismiss` undoes `reset` and clears all per-session state.
 */
package app.mivilor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.adverts.MiviLorListAdvert;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import abcbar.AbcBarStyles;
import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import analytics.KeyboardAnalytics;
import app.core.model.ButtonListenerRegistry;
import app.core.model.ButtonState;
import app.core.model.ImeRef;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.KeysHandler;
import app.core.model.LifecycleListener;
import app.core.model.ViewsHandler;
import app.dispatch.HumanDateFormatter;
import app.emoji.ActionDispatcher;
import app.emoji.suggestions.BoundReferenceFunction;
import app.utils.LinkNavigator;
import schedulers.SchedulerProvider;
import model.ChatMessageType;
import errors.ErrorHandler;
import schedulers.AppSchedulers;
import app.ui.binding.AbcBarLayoutBinding;
import app.livescore.util.DisplayMetricsUtils;
import events.AnalyticsEventFactory;
import network.connectivity.ConnectivityListener;
import network.connectivity.ConnectivityObserver;
import app.keyboard.AnalyticsTracker;
import video.player.TwitchVideoPlayer;
import video.player.VideoPlayer;
import video.player.YouTubePlayerHolder;

public final class MiviLorPresenter implements Annotated, LifecycleListener {
    /**
     * True while the info header may be shown. `buildItems` sets it from the stored show count,
     * and `setFilteredItems` reads it.
     */
    public boolean infoItemVisible;
    /**
     * The event type last tracked by `buildItems`, returned by `getCategory`. It stays null until
     * a build runs with a `MiviLorScreen` button.
     */
    public AnalyticsEventType selectedFilter;
    public MiviLorInfoItemData infoItemData;
    public ButtonState button;
    public MiviLorDependencies dependencies;
    /**
     * The item whose details are open. On phones, back clears it; on tablets, back leaves it set
     * and only closes the details pane.
     */
    public ItemView selectedItem;
    /**
     * Set by `removeInfoItem` when the player goes full screen. While set, `onBackPressed`
     * consumes the back key and `onReset` does nothing.
     */
    public boolean loadPending;
    public li.a_2 compositeDisposable;
    public MiviLorContentView presenterView;
    /**
     * Maps each `ItemView` to the shared `FilterView` of its type. Items whose source has no
     * filter type are absent from it.
     */
    public LinkedHashMap itemFilters;
    /**
     * The filter marked selected. `buildItems` clears the previous filter's flag before replacing
     * it.
     */
    public FilterView currentFilter;
    public ArrayList items;
    /**
     * True only when more than one filter survives the default ordering. It controls whether the
     * filter bar is set up and whether list icons are shown.
     */
    public boolean hasMultipleFilters;
    public final ErrorHandler errorPresenter;
    public final SchedulerProvider schedulers;
    public final ij.a_2 viewProvider;
    public final LinkNavigator linkNavigator;
    public final ConnectivityListener networkObserver;
    public final ButtonListenerRegistry lifecycleOwner;
    public final ViewsHandler viewsHandler;
    public final HumanDateFormatter humanDateFormatter;
    public final Context context;
    public final KeysHandler keysHandler;
    public final Analytics analytics;
    public final EditorAccess editor;
    public final KeyboardAnalytics keyboardAnalytics;
    /**
     * Starts as `None`, becomes `Loading` in `fetchItems`, and returns to `None` in `dismiss`.
     */
    public ThemeProvider state;
    /**
     * Built from a `SwitchLambda` bound to this presenter with tag 25. Its `getValue()` is used as
     * the `SharedPreferences` holding `info_item_show_count`.
     */
    public final jj.n_2 preferences;
    public final rm.d_2 scope;

    /**
     * The `navigator` argument is checked like the others, but it is not kept in a field.
     */
    public MiviLorPresenter(ErrorHandler errorPresenter, SchedulerProvider schedulers, ij.a_2 viewProvider, LinkNavigator linkNavigator, ConnectivityListener networkObserver, ButtonListenerRegistry lifecycleOwner, ViewsHandler viewsHandler, HumanDateFormatter humanDateFormatter, Context context, KeysHandler keysHandler, KeyboardMarker navigator, Analytics analytics, EditorAccess editor, KeyboardAnalytics keyboardAnalytics) {
        wi.q_2.q(errorPresenter, "errorPresenter");
        wi.q_2.q(schedulers, "schedulers");
        wi.q_2.q(viewProvider, "viewProvider");
        wi.q_2.q(linkNavigator, "linkNavigator");
        wi.q_2.q(networkObserver, "networkObserver");
        wi.q_2.q(lifecycleOwner, "lifecycleOwner");
        wi.q_2.q(viewsHandler, "viewsHandler");
        wi.q_2.q(humanDateFormatter, "humanDateFormatter");
        wi.q_2.q(context, "context");
        wi.q_2.q(keysHandler, "keysHandler");
        wi.q_2.q(navigator, "navigator");
        wi.q_2.q(analytics, "analytics");
        wi.q_2.q(editor, "editor");
        wi.q_2.q(keyboardAnalytics, "keyboardAnalytics");
        this.errorPresenter = errorPresenter;
        this.schedulers = schedulers;
        this.viewProvider = viewProvider;
        this.linkNavigator = linkNavigator;
        this.networkObserver = networkObserver;
        this.lifecycleOwner = lifecycleOwner;
        this.viewsHandler = viewsHandler;
        this.humanDateFormatter = humanDateFormatter;
        this.context = context;
        this.keysHandler = keysHandler;
        this.analytics = analytics;
        this.editor = editor;
        this.keyboardAnalytics = keyboardAnalytics;
        this.state = ThemeProvider.None;
        // The preferences object is only handed an initializer here. `getValue()` is what later
        // produces the `SharedPreferences` instance.
        app.dispatch2.SwitchLambda preferencesInitializer = new app.dispatch2.SwitchLambda(this, 25);
        preferences = new jj.n_2(preferencesInitializer);
        this.scope = mm.y_2.c();
    }

    /**
     * Replaces `items`, `itemFilters`, `currentFilter`, `hasMultipleFilters` and `infoItemVisible`
     * in one pass. Then it pushes them to `presenterView` if one is attached. `button` must
     * already be set, or the null branch near the end throws.
     */
    public static final void buildItems(MiviLorPresenter presenter, List list) {
        LinkedHashMap filtersByType = new LinkedHashMap<>();
        ArrayList itemViews = new ArrayList<>();
        LinkedHashMap filtersByItem = new LinkedHashMap<>();
        for (MiviLorItem item : (List<MiviLorItem>) list) {
            String rawDate = item.date;
            HumanDateFormatter formatter = presenter.humanDateFormatter;
            wi.q_2.q(rawDate, "rawDate");
            // The pattern requires milliseconds and a numeric zone offset. A date string without
            // them fails to parse and falls into the catch below.
            DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // Parse with an English-locale formatter
            Locale locale = Locale.ENGLISH;
            // Joda formatters are immutable, so `withLocale` returns a copy. The copy is made only
            // when the pattern's locale is not already English.
            Locale formatterLocale = dateFormatter.getLocale();
            if (locale != formatterLocale && (locale == null || !locale.equals(formatterLocale))) {
                dateFormatter = dateFormatter.withLocale(locale);
            }
            // "Now" comes from the formatter's own clock, so every relative label is measured
            // against that clock rather than the system time.
            DateTime now = (DateTime) formatter.clock.get();
            DateTime date;
            try {
                date = DateTime.parse(rawDate, dateFormatter);
            } catch (Throwable e) {
                // An unparseable date is treated as the current time, so the item is labelled as
                // today instead of failing the whole build.
                date = now;
            }
            Days daysZero = Days.ZERO;
            Days days = Days.daysBetween(date, now);
            Months monthsZero = Months.ZERO;
            Months months = Months.monthsBetween(date, now);
            Years yearsZero = Years.ZERO;
            Years years = Years.yearsBetween(date, now);
            int dayCount = days.getDays();
            Context formatterContext = formatter.context;
            String relativeDate;
            // The checks run from finest to coarsest. For example, 5 days gives the days plural
            // with 5, and 40 days gives the single-month string. 7 months gives the months plural
            // with 7. At 12 months or more, 1 year gives the year string, and 3 years gives the
            // years plural with 3.
            if (dayCount == 0) {
                relativeDate = formatterContext.getString(R.string.mocha_utils_date_today);
                wi.q_2.n(relativeDate);
            } else if (days.getDays() == 1) {
                relativeDate = formatterContext.getString(R.string.mocha_utils_date_yesterday);
                wi.q_2.n(relativeDate);
            } else if (months.getMonths() == 0) {
                relativeDate = formatterContext.getResources()
                        .getQuantityString(R.plurals.mocha_utils_date_days, days.getDays(), Integer.valueOf(days.getDays()));
                wi.q_2.n(relativeDate);
            } else if (months.getMonths() == 1) {
                relativeDate = formatterContext.getString(R.string.mocha_utils_date_month);
                wi.q_2.n(relativeDate);
            } else if (months.getMonths() < 12) {
                relativeDate = formatterContext.getResources()
                        .getQuantityString(R.plurals.mocha_utils_date_months, months.getMonths(), Integer.valueOf(months.getMonths()));
                wi.q_2.n(relativeDate);
            } else if (years.getYears() == 1) {
                relativeDate = formatterContext.getString(R.string.mocha_utils_date_year);
                wi.q_2.n(relativeDate);
            } else {
                relativeDate = formatterContext.getResources()
                        .getQuantityString(R.plurals.mocha_utils_date_years, years.getYears(), Integer.valueOf(years.getYears()));
                wi.q_2.n(relativeDate);
            }
            FilterType filterType;
            ItemView itemView;
            if (item instanceof SocialPostItem) {
                SocialPostItem post = (SocialPostItem) item;
                // Only source ordinals 3 to 7 map to a filter type. A post from any other source
                // is still listed, but it gets no filter and no entry in `filtersByItem`.
                int ordinal = post.source.ordinal();
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                if (ordinal != 7) {
                                    filterType = null;
                                } else {
                                    filterType = FilterType.TIKTOK;
                                }
                            } else {
                                filterType = FilterType.RSS;
                            }
                        } else {
                            filterType = FilterType.INSTAGRAM;
                        }
                    } else {
                        filterType = FilterType.FACEBOOK;
                    }
                } else {
                    filterType = FilterType.TWITTER;
                }
                ChatMessageType source = post.source;
                String title = item.title;
                String url = item.url;
                String imageUrl = item.imageUrl;
                itemView = new ItemView(source, title, url, imageUrl, relativeDate, null);
            } else if (item instanceof YouTubeItem) {
                filterType = FilterType.YOUTUBE;
                ChatMessageType source = ChatMessageType.YOUTUBE;
                int sdkInt = Build.VERSION.SDK_INT;
                String title = item.title;
                // Only titles of this kind go through HTML parsing (`Html.fromHtml` below API 24)
                // and are flattened with `toString`. Other kinds keep the raw title.
                String plainTitle = (sdkInt >= 24 ? k0.d_2.a(title, 0) : Html.fromHtml(title)).toString();
                String url = item.url;
                String imageUrl = item.imageUrl;
                String videoId = ((YouTubeItem) item).videoId;
                itemView = new ItemView(source, plainTitle, url, imageUrl, relativeDate, videoId);
            } else {
                // Any item that is not one of the three handled subtypes throws, which aborts the
                // build for the whole list.
                if (!(item instanceof LinkItem)) {
                    throw new i0.r_2(12, 0);
                }
                filterType = FilterType.TWITCH;
                ChatMessageType source = ChatMessageType.TWITCH;
                String title = item.title;
                String url = item.url;
                String imageUrl = item.imageUrl;
                itemView = new ItemView(source, title, url, imageUrl, relativeDate, null);
            }
            itemViews.add(itemView);
            if (filterType != null) {
                // `filtersByType` keeps one `FilterView` per type, so all items of a type share
                // the same instance and its selected flag.
                FilterView filter = (FilterView) filtersByType.get(filterType);
                if (filter == null) {
                    filter = new FilterView(filterType);
                    filtersByType.put(filterType, filter);
                }
                filtersByItem.put(itemView, filter);
            }
        }
        // Re-keys the per-item filters by their type. Duplicates collapse, leaving one entry per
        // type that actually occurs, in first-seen order. The initial capacity is never below 16.
        Iterable filters = (Iterable) filtersByItem.values();
        int capacity = dk.f0_2.H0(kj.m_2.I0(filters, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map filtersByTypeUnique = new LinkedHashMap<>(initialCapacity);
        for (Object element : filters) {
            Object filter;
            Object value = filter = element;
            filtersByTypeUnique.put(((FilterView) filter).filter, value);
        }
        LinkedHashMap availableFilters = kj.x_2.W1(filtersByTypeUnique);
        // `ALL` is added when two or more types occur, or when none do. For example, posts from
        // two sources yield three filters. Posts from a single source yield only that source's
        // filter, and that filter becomes the selection below.
        if (availableFilters.size() > 1 || availableFilters.isEmpty()) {
            FilterType all = FilterType.ALL;
            availableFilters.put(all, new FilterView(all));
        }
        // `MiviLorConstants.defaultFilters` fixes both the display order and which filters appear.
        // A type missing from that list is left out of the bar, even though items of that type
        // remain in the list.
        Iterable order = (Iterable) MiviLorConstants.defaultFilters;
        ArrayList visibleFilters = new ArrayList<>();
        for (FilterType type : (Iterable<FilterType>) order) {
            FilterView filter = (FilterView) availableFilters.get(type);
            if (filter != null) {
                visibleFilters.add(filter);
            }
        }
        presenter.itemFilters = filtersByItem;
        presenter.items = itemViews;
        presenter.hasMultipleFilters = visibleFilters.size() > 1;
        // `ALL` is preferred when present. Otherwise the selection falls back to a value picked
        // from `availableFilters` by `kj.p_2.a1`.
        FilterView selected = (FilterView) availableFilters.get(FilterType.ALL);
        if (selected == null) {
            selected = (FilterView) kj.p_2.a1((Iterable) availableFilters.values());
        }
        FilterView previous = presenter.currentFilter;
        if (previous != null) {
            previous.selected = false;
            previous.a(14);
        }
        if (selected != null) {
            selected.selected = true;
            selected.a(14);
        } else {
            selected = null;
        }
        presenter.currentFilter = selected;
        jj.n_2 preferences = presenter.preferences;
        // The header is shown on the first three builds. For example, a stored count of 2 shows it
        // and saves 3, and the next build reads 3 and hides it. The counter only increases while
        // the header is shown.
        int showCount = ((SharedPreferences) preferences.getValue()).getInt("info_item_show_count", 0);
        boolean showInfoItem;
        if (showCount < 3) {
            showInfoItem = true;
        } else {
            showInfoItem = false;
        }
        presenter.infoItemVisible = showInfoItem;
        if (showInfoItem) {
            ((SharedPreferences) preferences.getValue()).edit().putInt("info_item_show_count", showCount + 1).apply();
        }
        FilterView current = presenter.currentFilter;
        if (current != null) {
            // The full item list is passed whatever the selected filter is. The filter is used
            // there only to decide whether the info header may appear.
            presenter.setFilteredItems(current, itemViews);
        }
        // The filter bar adapter is installed only when there are several visible filters. Its
        // selection callback is bound to the view's presenter, which must be non-null or this
        // throws.
        if (presenter.hasMultipleFilters) {
            MiviLorContentView view = presenter.presenterView;
            if (view != null) {
                jj.n_2 lazyRecyclerView = view.lazyRecyclerView;
                RecyclerView recyclerView = (RecyclerView) lazyRecyclerView.getValue();
                Annotated viewPresenter = view.presenter;
                if (viewPresenter == null) {
                    wi.q_2.w0("presenter");
                    throw null;
                }
                BoundReferenceFunction onFilterSelected = new BoundReferenceFunction(viewPresenter, 18);
                MiviLorBindings bindings = view.filtersAdapterFactory;
                Context bindingsContext = bindings.context;
                AbcBarStyles abcBarStyles = bindings.abcBarStyles;
                MiviLorStyles styles = bindings.styles;
                SocialFilterBindings filterBindings = bindings.filtersAdapterBindingComponent;
                recyclerView.setAdapter(new FiltersAdapter(bindingsContext, abcBarStyles, styles, visibleFilters, onFilterSelected, filterBindings));
                view.contentBinding.abcBar.setContextView((RecyclerView) lazyRecyclerView.getValue());
            }
        }
        FilterView selectedFilter = presenter.currentFilter;
        FilterType selectedType;
        if (selectedFilter != null) {
            selectedType = selectedFilter.filter;
        } else {
            selectedType = null;
        }
        ButtonState button = presenter.button;
        if (button == null) {
            wi.q_2.w0("button");
            throw null;
        }
        MiviLorScreen hubButton;
        if (button instanceof MiviLorScreen) {
            hubButton = (MiviLorScreen) button;
        } else {
            hubButton = null;
        }
        // Analytics are tracked only when the button is a `MiviLorScreen`. A single configured
        // source produces an event named after that source in lower case, with no detail.
        // Otherwise the event is `social_hub`, with the selected filter's label, or `social_hub`
        // again when nothing is selected.
        if (hubButton != null) {
            Set sources = hubButton.filters;
            AnalyticsEventType eventType;
            if (sources.size() == 1) {
                Object companion = AnalyticsEventType.Companion;
                String sourceName = ((ChatMessageType) kj.p_2.Y0((Iterable) sources)).name().toLowerCase(Locale.ROOT);
                wi.q_2.p(sourceName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                eventType = new AnalyticsEventType(sourceName, null);
            } else {
                String filterName = selectedType != null ? selectedType.analyticsLabel() : "social_hub";
                eventType = new AnalyticsEventType("social_hub", filterName);
            }
            AnalyticsEventFactory factory = AnalyticsEvent.FACTORY;
            AnalyticsEvent event = AnalyticsEventFactory.create(eventType, null);
            ((AnalyticsTracker) presenter.analytics).track(event, false);
            presenter.selectedFilter = eventType;
        }
    }

    /**
     * Key code 4 is Android's back key. Back is consumed only while a full-screen item is pending.
     * Otherwise it returns false so the keyboard's default handling runs.
     */
    public static final boolean onBackPressed(MiviLorPresenter presenter, int keyCode) {
        boolean handled = false;
        if (keyCode == 4) {
            if (presenter.loadPending) {
                // On phones the details replace the list, so back clears the selection and
                // re-shows the list, with the filter bar only when several filters exist. Tablets
                // only close the details pane.
                if (!DisplayMetricsUtils.isTablet(presenter.context)) {
                    presenter.selectedItem = null;
                    presenter.loadPending = false;
                    MiviLorContentView view = presenter.presenterView;
                    if (view != null) {
                        view.showList(presenter.hasMultipleFilters);
                    }
                } else {
                    presenter.loadPending = false;
                    MiviLorContentView view = presenter.presenterView;
                    if (view != null) {
                        view.closeDetails();
                    }
                }
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final AnalyticsEventType getCategory() {
        return selectedFilter;
    }

    @Override
    public final void dismiss() {
        com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction keyCallback = new com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction(this,
                3);
        ImeRef keys = (ImeRef) this.keysHandler;
        keys.ime.keyPressedCallbacks.remove(keyCallback);
        ((ButtonListenerRegistry) lifecycleOwner).removeLifecycleListener(this);
        ButtonState button = this.button;
        if (button == null) {
            wi.q_2.w0("button");
            throw null;
        }
        button.setVisible(false);
        MiviLorContentView view = presenterView;
        if (view != null) {
            // The player is released and the keyboard and full-screen views are removed before the
            // view's own lifecycle listener is unregistered and the reference dropped.
            view.releasePlayer();
            ViewsHandler handler = (ViewsHandler) view.viewsHandler;
            handler.removeKeyboardContent();
            handler.removeFullScreenView();
            ((ButtonListenerRegistry) view.lifecycleOwner).removeLifecycleListener(view.lifecycleListener);
        }
        presenterView = null;
        li.a_2 disposables = compositeDisposable;
        if (disposables == null) {
            wi.q_2.w0("compositeDisposable");
            throw null;
        }
        // Disposing ends the connectivity subscription added in `reset`. `reset` creates a fresh
        // container each time, so `dismiss` and `reset` may alternate.
        disposables.dispose();
        ((ViewsHandler) viewsHandler).removeKeyboardContent();
        state = ThemeProvider.None;
        selectedItem = null;
        loadPending = false;
        itemFilters = null;
        items = null;
        wi.q_2.k(scope.b);
    }

    @Override
    public final void onFinish() {}

    @Override
    public final void onInit() {}

    @Override
    public final void reset() {
        com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction keyCallback = new com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction(this,
                2);
        ImeRef keys = (ImeRef) this.keysHandler;
        keys.ime.keyPressedCallbacks.add(keyCallback);
        ((ButtonListenerRegistry) lifecycleOwner).addLifecycleListener(this);
        ButtonState button = this.button;
        if (button == null) {
            wi.q_2.w0("button");
            throw null;
        }
        button.setVisible(true);
        // The disposable container is created before `fetchItems` and before the subscription,
        // because both `dismiss` and the code below require it.
        compositeDisposable = new li.a_2(0);
        MiviLorContentView view = (MiviLorContentView) viewProvider.get();
        MiviLorInfoItemData infoData = infoItemData;
        if (infoData == null) {
            wi.q_2.w0("infoItemData");
            throw null;
        }
        // The view is fully wired before it is stored in `presenterView` and before `fetchItems`
        // runs. This matters because `fetchItems` and `buildItems` draw into whatever
        // `presenterView` holds. The wiring covers the info data, the presenter back-reference,
        // the player link callbacks and the list adapter with its item, filter, toggle and dismiss
        // callbacks.
        view.infoItemData = infoData;
        view.presenter = this;
        BoundReferenceFunction onExternalLink = new BoundReferenceFunction(this, 19);
        TwitchVideoPlayer twitchController = view.twitchController;
        twitchController.externalLinkCallback = onExternalLink;
        BoundReferenceFunction onLink = new BoundReferenceFunction(this, 20);
        YouTubePlayerHolder youtubeController = view.youtubeController;
        youtubeController.externalLinkCallback = onLink;
        MiviLorStyles styles = view.styles;
        com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction onToggle = new com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction(this,
                4);
        com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction onShowFilters = new com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction(this,
                5);
        com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction onShowItem = new com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction(this,
                6);
        ActionDispatcher onDismiss = new ActionDispatcher(this, 3);
        MiviLorInfoItemData viewInfoData = view.infoItemData;
        if (viewInfoData == null) {
            wi.q_2.w0("infoItemData");
            throw null;
        }
        view.interactions = new MiviLorAdapter(styles, (kotlin.jvm.functions.Function2) onShowItem, (kotlin.jvm.functions.Function2) onShowFilters, (kotlin.jvm.functions.Function2) onToggle, onDismiss, viewInfoData);
        ((ButtonListenerRegistry) view.lifecycleOwner).addLifecycleListener(view.lifecycleListener);
        presenterView = view;
        fetchItems();
        // Connectivity changes are delivered on the UI scheduler to the presenter callback bound
        // with tag 16. Errors go to `errorPresenter` through the callback bound with tag 17.
        io.reactivex.Observable connectivity = ((ConnectivityObserver) networkObserver).observeConnectivity().observeOn(((AppSchedulers) schedulers).ui());
        BoundReferenceFunction onConnectivity = new BoundReferenceFunction(this, 16);
        app.ui2.ConsumerAdapter connectivityConsumer = new app.ui2.ConsumerAdapter(8, onConnectivity);
        ErrorHandler errors = errorPresenter;
        BoundReferenceFunction onError = new BoundReferenceFunction(errors, 17);
        io.reactivex.disposables.Disposable subscription = connectivity.subscribe(connectivityConsumer, new app.ui2.ConsumerAdapter(9, onError));
        li.a_2 disposables = compositeDisposable;
        if (disposables == null) {
            wi.q_2.w0("compositeDisposable");
            throw null;
        }
        disposables.a(subscription);
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onReset() {
        if (!loadPending && selectedItem != null && !DisplayMetricsUtils.isTablet(context)) {
            removeInfoItem();
        }
    }

    @Override
    public final void onPause() {}

    /**
     * Puts the view into a loading look before the request starts: the error view is hidden (8 is
     * `View.GONE`), the list is shown without the filter bar, and a placeholder adapter fills it.
     * The fetch itself is a `FetchItemsAction` bound to this presenter and started in `scope`.
     */
    public final void fetchItems() {
        hasMultipleFilters = false;
        state = ThemeProvider.Loading;
        MiviLorContentView view = presenterView;
        if (view != null) {
            AbcBarLayoutBinding binding = view.contentBinding;
            binding.error.setVisibility(8);
            view.showList(false);
            PlaceholderAdapter placeholder = new PlaceholderAdapter(view.styles);
            binding.list.setAdapter(placeholder);
        }
        FetchItemsAction action = new FetchItemsAction(this, null);
        dk.f0_2.F0(scope, null, action, 3);
    }

    /**
     * Shows `list` as given, optionally with advert slots, and does not filter it by `filterView`.
     * `filterView` only decides, through its type and selected flag, whether the info header is
     * allowed.
     */
    public final void setFilteredItems(FilterView filterView, List list) {
        FilterType type = filterView.filter;
        FilterType all = FilterType.ALL;
        boolean showInfo = false;
        int allSelected = type == all && filterView.selected ? 1 : 0;
        MiviLorListAdvert miviLorListAdvert = MochaSdk.Adverts().getMiviLorListAdvert();
        List displayed;
        if (miviLorListAdvert != null) {
            Integer placementStart = miviLorListAdvert.getPlacementStart();
            int start;
            // A missing placement value counts as 0. With both values at 0 or below, the list is
            // shown unchanged.
            if (placementStart != null) {
                start = placementStart;
            } else {
                start = 0;
            }
            Integer placementStep = miviLorListAdvert.getPlacementStep();
            int step;
            if (placementStep != null) {
                step = placementStep;
            } else {
                step = 0;
            }
            if (start <= 0 && step <= 0) {
                displayed = list;
            } else {
                // Insert an advert slot at the start position and then after every step items
                ArrayList withAdverts = new ArrayList<>();
                // `position` counts slots in the output list, including adverts, and each advert
                // goes before the item at its slot. For example, start 2 and step 3 give period 4,
                // which puts adverts at slots 2, 6, 10 and so on. That means three items between
                // adverts. With step 0, only one advert appears, at `start`. A list shorter than
                // `start` gets no advert.
                int period = step + 1;
                int position = 0;
                for (ItemView item : (List<ItemView>) list) {
                    if (position == start || step > 0 && position > start && (position - start) % period == 0) {
                        withAdverts.add(new ItemView(ChatMessageType.ADVERT, "", "", null, "", null));
                        position++;
                    }
                    withAdverts.add(item);
                    position++;
                }
                displayed = withAdverts;
            }
        } else {
            displayed = list;
        }
        MiviLorContentView view = presenterView;
        if (view != null) {
            boolean multipleFilters = this.hasMultipleFilters;
            // The header is shown only when the stored count allowed it, and either there is a
            // single filter or the `ALL` filter is the selected one.
            if (infoItemVisible && (!multipleFilters || allSelected != 0)) {
                showInfo = true;
            }
            RecyclerView recyclerView = view.contentBinding.list;
            // Scrolling is stopped before the data changes. The adapter is reattached after its
            // icons flag, items and header flag are all updated.
            recyclerView.stopScroll();
            MiviLorAdapter adapter = view.interactions;
            if (adapter == null) {
                wi.q_2.w0("adapter");
                throw null;
            }
            adapter.setShowIcons(multipleFilters);
            adapter.notifyDataSetChanged();
            adapter.setItems(displayed);
            adapter.notifyDataSetChanged();
            adapter.setHasHeader(showInfo);
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onDestroy() {}

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    /**
     * Marks a full-screen item as pending so that back and `onReset` treat it as open. Then, if
     * the view has a player with a view, it moves that view out of its current parent into the
     * full-screen container and switches the player off inline mode.
     */
    public final void removeInfoItem() {
        loadPending = true;
        MiviLorContentView view = presenterView;
        if (view != null) {
            VideoPlayer player = view.player;
            if (player != null) {
                View playerView = player.getView();
                if (playerView != null) {
                    ViewParent parent = playerView.getParent();
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        // The player view is detached from its parent first, because a view cannot
                        // be added to a new parent while it still has one.
                        group.removeView(playerView);
                    }
                    ((ViewsHandler) view.viewsHandler).showFullScreenView(playerView);
                    VideoPlayer currentPlayer = view.player;
                    if (currentPlayer != null) {
                        currentPlayer.setInline(false);
                    }
                }
            }
        }
    }
}
