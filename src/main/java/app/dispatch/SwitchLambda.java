/*
 * Bundles many unrelated one-argument callbacks into one class: kind picks a branch, and receiver
 * and payload hold the two captured objects that each branch casts to its own types.
 * invoke(Object) is the entry point. For some kinds it hands off to getContributedClassifier,
 * describeElements, applyValue or the Throwable overload, and each of these switches on the same
 * kind again to choose its variant. The branches cover class lookup in Java and deserialized
 * scopes, serial descriptor building, keyboard theme download and picker state, retry delay
 * tuning, CSV row parsing, nullability qualifier lookup, and cleanup when a job ends. Most
 * branches return TooltipUiState.INSTANCE as a unit value; lookup branches return a descriptor, a
 * list or a Boolean, or null when nothing matches.
 */
package app.dispatch;

import storage.DimensionUtils;
import storage.StorageManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.NetworkRequest;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;

import app.recompose.FunctionCatalog;

import types.IndexedLambda;
import types.TypeArgumentRef;
import types.TypeConstructorRef;

import descriptors.DescriptorImpl;

import com.calsara.keyboard.features.mainApp.themes.themes.DownloadStatus;
import com.calsara.keyboard.features.mainApp.themes.themes.Downloading;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItemViewModel;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesView;
import com.qualeren.sdk.events.internal.data.EventDao;
import com.qualeren.sdk.internal.framework.database.SerialExecutor;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import coroutines.ViewUtilsKt;

import binaries.BinaryClass;
import binaries.BinaryClassResult;

import typesystem.TypeSystemContext;

import builtins.StringDescriptors;

import javafields.TextEditor;

import queries.DbQueries;

import app.emoji.EmojiVibesPresenter;

import app.databinding.ThemePickerBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import naming.Identifier;

import model.ClassDescriptorRef;
import model.SourceRef;

import coroutines.PendingJob;

import declarations.PackageFragmentRef;
import declarations.PropertyRef;

import helpers.Builders;

import lookup.JavaClassFinder;

import app.items.BindableItem;
import app.keyboard2.SuggestionView;

import javaelements.JavaClassRef;
import javaelements.JavaFieldRef;

import javaresolve.ClassRequest;

import app.themes2.KeyboardTheme2;
import app.themes2.BundledKeyboardTheme;

import checks.Intrinsics;

import functions.LambdaBase;

import lazyjava.JavaClassScope;
import lazyjava.LazyJavaClass;
import lazyjava.ScopeLambda;

import functions.SingleArgFunction;
import functions.TwoArgFunction;

import core.TooltipUiState;

import collections.CollectionSorts;
import collections.CollectionUtils2;

import text.StringUtilsKt;

import app.ui2.ConsumerAdapter;

import io.reactivex.disposables.Disposable;
import disposables.DisposableBag;

import app.themepicker.presenter.ThemePickerPresenter;
import app.themepicker.ThemePickerContract;
import app.themepicker.ThemePickerFragment;

/**
 * Single-argument lambda whose behaviour is selected by {@code kind}.
 */
public final class SwitchLambda extends LambdaBase implements SingleArgFunction {
    /**
     * Selects the branch in every method below, so a kind must match the concrete types stored in
     * receiver and payload; a mismatch surfaces as a ClassCastException only when the lambda is
     * invoked.
     */
    public final int kind;
    /**
     * First captured object; each branch casts it to the type it needs, for example a
     * JavaClassScope for kind 17 or a ThemesPresenter for kind 7.
     */
    public final Object receiver;
    /**
     * Second captured object, cast per branch like receiver; for kind 19 it is a fallback
     * qualifier array, for kind 7 the composite that owns the download subscription.
     */
    public final Object payload;

    public SwitchLambda(int kind, Object receiver, Object payload) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Resolves a class-like name inside a scope and returns null when nothing matches. Kind 17
     * searches a lazily built Java class scope; every other kind, reached from invoke through kind
     * 22, looks up enum entries of a deserialized class.
     */
    public final ClassDescriptorRef getContributedClassifier(Identifier name) {
        ClassDescriptorRef result = null;
        switch (kind) {
            case 17:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    JavaClassScope scope = (JavaClassScope) receiver;
                    // The three name sets are checked in a fixed order, nested classes first, then
                    // generated classes, then enum entries, so a name present in more than one set
                    // resolves through the first set only.
                    boolean isNested = ((Set) scope.nestedClassNames.get()).contains(name);
                    ClassDescriptorRef owner = scope.ownerDescriptor;
                    if (isNested) {
                        EventDao context = (EventDao) payload;
                        JavaClassFinder finder = ((components.ResolverComponents) context.components).finder;
                        naming.ClassIdentifier ownerId = descriptorutils.DescriptorUtils.classIdOf(owner);
                        Intrinsics.checkNotNull(ownerId);
                        naming.ClassIdentifier nestedId = ownerId.nested(name);
                        javamodel.JavaClassModel javaClass = scope.javaClass;
                        // Builds the nested class id from the owner's id plus the simple name, for
                        // example Outer plus Inner, and asks the finder for the matching Java
                        // class using the outer Java class as context.
                        JavaClassRef found = finder.findClass(new ClassRequest(nestedId, javaClass, 2));
                        // When the finder returns nothing, result stays null and the method
                        // reports no classifier instead of failing.
                        if (found != null) {
                            LazyJavaClass lazyClass = new LazyJavaClass(context, owner, found, null);
                            ((caches.ResolverCache) ((components.ResolverComponents) context.components).cache).getClass();
                            result = lazyClass;
                        }
                    } else if (((Set) scope.generatedClassNames.get()).contains(name)) {
                        EventDao context = (EventDao) payload;
                        builders.ListBuilder generated = new builders.ListBuilder();
                        ((synthetic.SyntheticPartsProvider) ((components.ResolverComponents) context.components).syntheticParts).generateNestedClass(context, owner, name, generated);
                        collections.BuiltList classes = support.Dimens.build(generated);
                        int size = classes.getSize();
                        // Zero generated classes means no classifier, one is returned, and two or
                        // more with the same name is treated as an inconsistent state and throws.
                        if (size != 0) {
                            if (size != 1) {
                                String message = ("Multiple classes with same name are generated: " + classes).toString();
                                throw new IllegalStateException(message);
                            }
                            // At this point the list is known to hold exactly one element, so
                            // taking the single element cannot fail.
                            result = (ClassDescriptorRef) CollectionSorts.single(classes);
                        }
                    } else {
                        // Enum entries are keyed by name; a missing key yields null and the method
                        // returns null.
                        JavaFieldRef field = (JavaFieldRef) ((Map) scope.enumEntries.get()).get(name);
                        if (field != null) {
                            EventDao context = (EventDao) payload;
                            StorageManager storageManager = context.getStorageManager();
                            ScopeLambda namesLambda = new ScopeLambda(scope, 2);
                            storage.LockBasedStorage lockBased = (storage.LockBasedStorage) storageManager;
                            lockBased.getClass();
                            // The entry-name list is wrapped in a lazy value backed by the
                            // lock-based storage manager, so the names are computed on first use
                            // rather than when the entry class is created.
                            storage.LazyValue names = new storage.LazyValue(lockBased, namesLambda);
                            // Creates the enum-entry class descriptor from the owner, the name,
                            // the lazy names, the field's resolved annotations and a source
                            // element derived from the field.
                            result = declarations.EnumEntryClass.create(context.getStorageManager(), scope.ownerDescriptor, name, names, DbQueries.resolveAnnotations(context, field), ((caches.SourceFactory) ((components.ResolverComponents) context.components).sourceFactory).sourceOf(field));
                        }
                    }
                    return result;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    // In this branch receiver holds a map from entry names to entry data and a
                    // lazy name list, and payload is the deserialized class that owns the entries.
                    SerialExecutor executor = (SerialExecutor) receiver;
                    TextEditor entry = (TextEditor) ((Map) executor.entries).get(name);
                    // Names not found in the entries map yield null, so only declared enum entries
                    // produce a descriptor.
                    if (entry != null) {
                        deserialized.DeserializedClass owner = (deserialized.DeserializedClass) payload;
                        // Annotations are wrapped so they load lazily from the entry data, and the
                        // source is SourceRef.NONE because a deserialized class carries no source
                        // element here.
                        result = declarations.EnumEntryClass.create(owner.context.getStorageManager(), owner, name, (DimensionUtils) executor.lazyNames, new deserialized.LazyAnnotations(owner.context.getStorageManager(), new components.ComponentLambda(4, owner, entry)), SourceRef.NONE);
                    }
                    return result;
                }
        }
    }

    /**
     * Fills a serial descriptor builder. Kind 25 describes a sealed hierarchy as a type string
     * plus a polymorphic value; every other kind describes an enum with one object element per
     * constant.
     */
    public final void describeElements(descriptors.DescriptorBuilder builder) {
        switch (kind) {
            case 25:
                {
                    // The receiver-style parameter name in the check matches the
                    // buildSerialDescriptor block this lambda is used as.
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    descriptors.DescriptorBuilder.element(builder, "type", StringDescriptors.descriptor);
                    serializers.SealedSerializerRef serializer = (serializers.SealedSerializerRef) receiver;
                    // The value element's descriptor is named after the base class's simple name,
                    // for example Sealed<Shape> for a base class Shape, and its sub-elements come
                    // from the serializer array held in payload.
                    descriptors.DescriptorBuilder.element(builder, "value",
                            Builders.buildDescriptor("kotlinx.serialization.Sealed<" + serializer.baseClass.getSimpleName() + ">", descriptors.PolymorphicKinds.SEALED, new descriptors.Descriptor[0],
                            new IndexedLambda((serializers.SerializerRef[]) payload, 10)));
                    // The sealed serializer's annotations are copied onto the builder after the
                    // elements, so the built descriptor carries them.
                    List annotationList = serializer.annotations;
                    Intrinsics.checkNotNullParameter(annotationList, "<set-?>");
                    builder.annotations = annotationList;
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    Enum[] values = ((builtins.EnumSerializerRef) receiver).values;
                    String serialName = (String) payload;
                    // Each enum constant becomes one element named after the constant, in the
                    // order of the values array.
                    for (Enum value : values) {
                        // For serial name Color and constant RED, the element descriptor is named
                        // Color.RED, has object kind, and is built with no sub-elements.
                        DescriptorImpl descriptor = Builders.buildDescriptor(serialName + "." + value.name(), descriptors.StructureKinds.OBJECT, new descriptors.Descriptor[0], FunctionCatalog.EMPTY_BUILDER);
                        descriptors.DescriptorBuilder.element(builder, value.name(), descriptor);
                    }
                    return;
                }
        }
    }

    /**
     * Applies a loaded theme. Kind 6 stores it on a list item and opens the picker once; any other
     * kind, reached from invoke through kind 8, updates the theme picker screen.
     */
    public final void applyValue(BundledKeyboardTheme theme) {
        switch (kind) {
            case 6:
                {
                    // Kind 6 is created by the download-success path of kind 7 in invoke, with the
                    // item as receiver and the ThemesPresenter as payload.
                    ThemeItemViewModel item = (ThemeItemViewModel) receiver;
                    Intrinsics.checkNotNull(theme);
                    item.getClass();
                    item.theme = theme;
                    ThemesPresenter presenter = (ThemesPresenter) payload;
                    // The initialized flag is set before the picker is shown, so a second emission
                    // for the same presenter only refreshes the item's theme and never opens the
                    // picker twice.
                    if (!presenter.initialized) {
                        presenter.initialized = true;
                        ThemesView view = presenter.callback;
                        if (view != null) {
                            view.showPicker(item);
                        }
                    }
                    return;
                }
            default:
                {
                    ThemePickerPresenter presenter = (ThemePickerPresenter) receiver;
                    // The border switch state is read only while the presenter has no stored
                    // value; after the first theme, later calls skip this block and keep the
                    // stored choice.
                    if ((Boolean) presenter.borderSwitched == null) {
                        presenter.initialized = false;
                        ThemePickerContract contract = (ThemePickerContract) payload;
                        Object interactor = presenter.repository;
                        app.theme2.ThemeRepository repository = (app.theme2.ThemeRepository) interactor;
                        Intrinsics.checkNotNull(theme);
                        // For the currently selected theme the saved bordered setting is used; for
                        // any other theme the feature default applies.
                        boolean enabled = repository.isSelectedTheme(theme) ? repository.isSelectedThemeBordered() : defaults.FeatureDefaults.optionEnabled;
                        ThemePickerFragment fragment = (ThemePickerFragment) contract;
                        fragment.setBorderSwitched(enabled);
                        ThemePickerBinding binding = fragment.getBinding();
                        if (binding != null) {
                            SwitchCompat enableSwitch = binding.themePickerSwitch;
                            if (enableSwitch != null) {
                                boolean checked = enableSwitch.isChecked();
                                boolean optionEnabled = fragment.getBorderSwitched();
                                // The switch is written only when it differs from the stored
                                // state, and jumpDrawablesToCurrentState then skips the toggle
                                // animation so the switch shows its value at once.
                                if (checked != optionEnabled) {
                                    enableSwitch.setChecked(optionEnabled);
                                    enableSwitch.jumpDrawablesToCurrentState();
                                }
                            }
                        }
                        // Reads the value back from the fragment so presenter and view hold the
                        // same setting, then marks the presenter initialized.
                        presenter.borderSwitched = fragment.getBorderSwitched();
                        presenter.initialized = true;
                    }
                    // The theme must be stored before previewDrawable is called, because the
                    // preview is computed from the presenter's current theme.
                    presenter.theme = theme;
                    // A null drawable leaves the existing preview image unchanged.
                    Drawable drawable = presenter.previewDrawable();
                    if (drawable != null) {
                        ThemePickerBinding binding = ((ThemePickerFragment) (ThemePickerContract) payload).getBinding();
                        if (binding != null) {
                            ImageView previewImage = binding.themePickerPreview;
                            if (previewImage != null) {
                                previewImage.setImageDrawable(drawable);
                            }
                        }
                    }
                    // Refresh runs last, after the theme and preview are updated, and runs whether
                    // or not a preview was produced.
                    presenter.refresh();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // Unit value returned by branches that have no meaningful result.
        TooltipUiState unit = TooltipUiState.INSTANCE;
        Object result = null;
        boolean matches = false;
        switch (kind) {
            // Kinds 0, 3, 23 and 24 cast the argument to Throwable and forward to the overload at
            // the end of the class.
            case 0:
                invoke((Throwable) arg);
                return unit;
            case 3:
                invoke((Throwable) arg);
                return unit;
            // Forwards the event to the two-argument function in receiver, with the target from
            // payload as its first argument.
            case 4:
                {
                    events.InputEvent event = (events.InputEvent) arg;
                    Intrinsics.checkNotNullParameter(event, "it");
                    ((TwoArgFunction) receiver).invoke((targets.EventTarget) payload, event);
                    return unit;
                }
            case 5:
                {
                    sampling.RateResult sample = (sampling.RateResult) arg;
                    Intrinsics.checkNotNullParameter(sample, "it");
                    // Adaptive delay: a failed attempt rejects the sample and grows the delay by
                    // 10 percent up to the maximum, while success accepts it and shrinks the delay
                    // by 10 percent down to the minimum. With delay 1000 and max 1050, failure
                    // yields min(1050, 1100) = 1050; with delay 1000 and min 950, success yields
                    // max(950, 900) = 950.
                    if (((outcomes.AttemptOutcome) receiver).failed) {
                        sample.setAccepted(false);
                        retry.Backoff backoff = (retry.Backoff) payload;
                        long increased = Builders.roundToLong(backoff.delayMillis * 1.1);
                        backoff.delayMillis = Math.min(backoff.maxDelayMillis, increased);
                    } else {
                        sample.setAccepted(true);
                        retry.Backoff backoff = (retry.Backoff) payload;
                        long decreased = Builders.roundToLong(backoff.delayMillis * 0.9);
                        backoff.delayMillis = Math.max(backoff.minDelayMillis, decreased);
                    }
                    return unit;
                }
            // Kinds 6 and 8 both route to applyValue, which picks the item variant for 6 and the
            // picker variant for 8.
            case 6:
                applyValue((BundledKeyboardTheme) arg);
                return unit;
            // Handles a download state update for one theme: finds its list item, updates its
            // displayed state, and on success loads the theme.
            case 7:
                {
                    app.theme2.ThemeState state = (app.theme2.ThemeState) arg;
                    Intrinsics.checkNotNullParameter(state, "state");
                    ThemesPresenter presenter = (ThemesPresenter) receiver;
                    ArrayList items = presenter.items;
                    // Only theme items are searched; other entries in the presenter's list are
                    // skipped.
                    ArrayList themeItems = new ArrayList<>();
                    for (Object entry : items) {
                        if (entry instanceof ThemeItemViewModel) {
                            themeItems.add(entry);
                        }
                    }
                    Iterator iterator = themeItems.iterator();
                    Object match;
                    // Linear search for the first theme item whose theme id equals the state id;
                    // when none matches, match ends null and the update is ignored.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Intrinsics.areEqual(((ThemeItemViewModel) match).theme.getId(), state.getId()));
                    ThemeItemViewModel item = (ThemeItemViewModel) match;
                    if (item != null) {
                        // Only the item currently downloading may receive updates
                        if (presenter.selectedTheme != null) {
                            String itemId = item.theme.getId();
                            ThemeItemViewModel downloading = presenter.selectedTheme;
                            KeyboardTheme2 downloadingTheme;
                            String downloadingId;
                            if (downloading != null && (downloadingTheme = downloading.theme) != null) {
                                downloadingId = downloadingTheme.getId();
                            } else {
                                downloadingId = null;
                            }
                            // A different item id while a download is in progress drops the update
                            // and returns without touching any state.
                            if (!Intrinsics.areEqual(itemId, downloadingId)) {
                                return unit;
                            }
                        }
                        // A downloading state marks this item as the one in progress and shows its
                        // progress fraction.
                        if (state instanceof app.theme2.DownloadingState) {
                            presenter.selectedTheme = item;
                            float progress = ((app.theme2.DownloadingState) state).progress;
                            item.state = new Downloading(progress);
                            item.notifyPropertyChanged(16);
                        } else {
                            // An error clears the in-progress item, reports the exception only
                            // while a view callback is attached, and resets the item to not
                            // downloaded.
                            boolean failed = state instanceof app.theme2.ErrorState;
                            errors.ErrorHandler errorReporter = presenter.analytics;
                            if (failed) {
                                presenter.selectedTheme = null;
                                if (presenter.callback != null) {
                                    errorReporter.showError(((app.theme2.ErrorState) state).exception);
                                }
                                item.state = DownloadStatus.NOT_DOWNLOADED;
                                item.notifyPropertyChanged(16);
                            } else if (state instanceof app.theme2.SuccessState) {
                                presenter.selectedTheme = null;
                                item.state = DownloadStatus.DOWNLOADED;
                                item.notifyPropertyChanged(16);
                                String themeId = state.getId();
                                // Builds the theme flow for the finished id, subscribes to it on
                                // the io scheduler, and observes the result on the ui scheduler.
                                rxops.DownloadTask task = new rxops.DownloadTask(((app.theme2.ThemeRepository) presenter.repository).getThemeFlow(themeId));
                                schedulers.AppSchedulers appSchedulers = (schedulers.AppSchedulers) presenter.schedulers;
                                Scheduler io = appSchedulers.io();
                                // The wrapper types and their trailing flags come in a fixed
                                // order: the first wrapper moves subscription to io, the second
                                // moves delivery to the ui thread, so the item and view update on
                                // the ui thread.
                                rxops.SchedulingWrapper subscribed = new rxops.SchedulingWrapper(task, io, 0);
                                Scheduler main = appSchedulers.ui();
                                Single observed = new rxops.SchedulingWrapper(subscribed, main, 1);
                                // On success the loaded theme goes to a kind 6 SwitchLambda, which
                                // runs the item variant of applyValue with this item and
                                // presenter.
                                SwitchLambda onSuccess = new SwitchLambda(6, item, presenter);
                                ConsumerAdapter successConsumer = new ConsumerAdapter(12, onSuccess);
                                errors.ErrorHandlerLambda onError = new errors.ErrorHandlerLambda(errorReporter, 4);
                                ConsumerAdapter errorConsumer = new ConsumerAdapter(13, onError);
                                // The observer pairs the success and error consumers and is itself
                                // the disposable kept for this subscription.
                                observers.CallbackObserver observer = new observers.CallbackObserver(successConsumer, errorConsumer);
                                observed.subscribe(observer);
                                disposables.CompositeDisposable disposableBag = (disposables.CompositeDisposable) payload;
                                // Any previous subscription is removed from the composite before
                                // the new one is added, so only the latest theme load stays
                                // tracked.
                                Disposable previous = presenter.disposable;
                                if (previous != null) {
                                    disposableBag.remove(previous);
                                }
                                presenter.disposable = observer;
                                disposableBag.add(observer);
                            }
                        }
                    }
                    return unit;
                }
            // Same entry as kind 6; applyValue picks the picker variant for this kind.
            case 8:
                applyValue((BundledKeyboardTheme) arg);
                return unit;
            // Applies search results for an emoji section; payload is the section item the user
            // just chose.
            case 9:
                {
                    List list = (List) arg;
                    EmojiVibesPresenter presenter = (EmojiVibesPresenter) receiver;
                    Intrinsics.checkNotNull(list);
                    // Builds display items from the received list, starting at index 0.
                    ArrayList filtered = presenter.buildItems(0, list);
                    // Empty results with no prior section show the empty state; empty results with
                    // a prior section undo the new selection and reselect the previous section.
                    if (filtered.isEmpty()) {
                        if (presenter.selectedSection == null) {
                            // An empty list shows the results adapter's empty state.
                            presenter.screen.showSuggestions(filtered);
                        } else {
                            ((BindableItem) payload).setSelected(false);
                            // The previously selected section, when present, is marked selected
                            // again so the highlight returns to it.
                            BindableItem selected = presenter.selectedSection;
                            if (selected != null) {
                                selected.setSelected(true);
                            }
                        }
                    } else {
                        // Non-empty results make the chosen section current and replace the full
                        // item list before showing it.
                        presenter.selectedSection = (BindableItem) payload;
                        presenter.allItems = filtered;
                        SuggestionView adapter = presenter.screen;
                        if (adapter != null) {
                            adapter.showSuggestions(filtered);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    // Register the network callback only for the first subscriber
                    if (((AtomicInteger) receiver).incrementAndGet() == 1) {
                        // The monitor's request and callback are registered once; later
                        // subscribers only raise the counter.
                        network.NetworkMonitor monitor = (network.NetworkMonitor) payload;
                        NetworkRequest request = monitor.request;
                        network.MonitorCallback callback = monitor.callback;
                        monitor.connectivityManager.registerNetworkCallback(request, callback);
                    }
                    return unit;
                }
            case 11:
                // The flag in receiver is swapped from true to false, and only the call that wins
                // the swap forwards the argument to payload, so concurrent callers cannot both
                // forward while the flag is set.
                if (((AtomicBoolean) ((k0_2) receiver).m).compareAndSet(true, false)) {
                    ((n0_2) payload).b(arg);
                }
                return unit;
            // Parses one CSV line into a row of doubles appended to the list in payload; the flag
            // in receiver tracks whether the first line has been seen.
            case 12:
                {
                    String line = (String) arg;
                    Intrinsics.checkNotNullParameter(line, "line");
                    kotlin.jvm.internal.Ref.BooleanRef headerSkipped = (kotlin.jvm.internal.Ref.BooleanRef) receiver;
                    // The first line is skipped; in later lines leading non-numeric cells are dropped
                    if (headerSkipped.element) {
                        // The line is split on commas without handling quoted cells.
                        List rows = (List) payload;
                        Iterable parts = (Iterable) StringUtilsKt.split(line, new char[]{','});
                        ArrayList values = new ArrayList<>();
                        boolean started = false;
                        for (Object part : parts) {
                            if (started) {
                                values.add(part);
                                continue;
                            }
                            if (text.NumberParsing.toDoubleOrNull((String) part) != null) {
                                values.add(part);
                                started = true;
                            }
                        }
                        // Sizes the output list from the kept cells, falling back to 10 when the
                        // size cannot be read.
                        int capacity = CollectionUtils2.collectionSizeOrDefault(values, 10);
                        ArrayList numbers = new ArrayList<>(capacity);
                        for (String value : (ArrayList<String>) values) {
                            // A line with no numeric cells still adds an empty row to rows.
                            numbers.add(Double.valueOf(Double.parseDouble(value)));
                        }
                        rows.add(numbers);
                    } else {
                        // Marks the first line as seen without adding a row for it.
                        headerSkipped.element = true;
                    }
                    return unit;
                }
            // Opens the personalised search settings popup anchored on the clicked view, using the
            // popup style from resources.
            case 13:
                {
                    View view = (View) arg;
                    Intrinsics.checkNotNullParameter(view, "view");
                    Context context = (Context) receiver;
                    // The gravity and style arguments position and theme the menu; the menu is
                    // inflated before the click listener is attached.
                    PopupMenu menu = new PopupMenu(context, view, 8388613, 0, R.style.Mocha_PopupMenu);
                    MochaSearchWidget widget = (MochaSearchWidget) payload;
                    menu.getMenuInflater().inflate(R.menu.personalised_search_settings, menu.getMenu());
                    menu.setOnMenuItemClickListener(new com.qualeren.sdk.search.SearchMenuItemClickListener(widget));
                    // Launches a coroutine in the widget's scope that runs the show-settings block
                    // for this menu.
                    ViewUtilsKt.launch(widget.scope, null, new com.qualeren.sdk.search.ShowSettingsMenuBlock(menu, widget, null), 3);
                    // Keeps a reference to the live menu on the widget.
                    widget.livePopupMenu = menu;
                    return unit;
                }
            // Returns the old list plus one new positioned item built from the layout item's
            // position and the layout's span; the added flag is false.
            case 14:
                {
                    List old = (List) arg;
                    Intrinsics.checkNotNullParameter(old, "old");
                    Collection collection = (Collection) old;
                    layout.LayoutState layoutState = (layout.LayoutState) receiver;
                    cells.LayoutItem layoutItem = (cells.LayoutItem) payload;
                    layoutState.getClass();
                    int position = layoutItem.position;
                    int span = layoutState.span;
                    // Unlike most branches this returns the new list rather than the unit value.
                    return CollectionSorts.plusElement(new recompose.PositionedItem(position, span, layoutItem, false), collection);
                }
            // Edits constraints so one view is connected to the other by their ids; receiver is
            // the view being constrained and payload the anchor view.
            case 15:
                {
                    androidx.constraintlayout.widget.ConstraintSet constraintSet = (androidx.constraintlayout.widget.ConstraintSet) arg;
                    Intrinsics.checkNotNullParameter(constraintSet, "$this$editConstraints");
                    constraintSet.connect(((View) receiver).getId(), 7, ((View) payload).getId(), 6);
                    return unit;
                }
            // Resolves accessor candidates for a name: the property itself when its name matches,
            // otherwise functions found in the Java class scope.
            case 16:
                {
                    Identifier accessorName = (Identifier) arg;
                    Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                    declarations.DeclarationRef property = (PropertyRef) receiver;
                    Collection collection;
                    // A name equal to the property's own name returns a one-element list
                    // containing only the property.
                    if (Intrinsics.areEqual(property.getName(), accessorName)) {
                        collection = (Collection) support.Dimens.listOf(property);
                    } else {
                        JavaClassScope scope = (JavaClassScope) payload;
                        // Otherwise the result is the supertype functions with the scope's own
                        // candidates appended, in that order.
                        ArrayList candidates = JavaClassScope.findFunctions(scope, accessorName);
                        collection = CollectionSorts.plus(JavaClassScope.findSupertypeFunctions(scope, accessorName), candidates);
                    }
                    return collection;
                }
            // Kinds 17 and 22 both resolve a classifier; getContributedClassifier selects the Java
            // scope variant for 17 and the deserialized enum variant for 22.
            case 17:
                return getContributedClassifier((Identifier) arg);
            // Resolves a top-level class in a package: tries binary class metadata first, then
            // falls back to a Java class in the same package.
            case 18:
                {
                    lazyjava.ClassLookupRequest request = (lazyjava.ClassLookupRequest) arg;
                    Intrinsics.checkNotNullParameter(request, "request");
                    lazyjava.PackageScope packageScope = (lazyjava.PackageScope) receiver;
                    naming.QualifiedName packageName = packageScope.packageFragment.fqName;
                    Identifier requestedName = request.name;
                    // The class id is the package name plus the requested simple name, used for
                    // the binary lookup and for the Java fallback search.
                    naming.ClassIdentifier classId = new naming.ClassIdentifier(packageName, requestedName);
                    EventDao packageContext = packageScope.context;
                    javamodel.JavaClassModel javaClass = request.javaClass;
                    results.LookupResult lookupResult;
                    // With a Java class supplied, the binary lookup goes by its fully qualified
                    // name string; without one, it goes by the class id and the current metadata
                    // version.
                    if (javaClass != null) {
                        binaries.BinaryClassFinder binaryFinder = ((components.ResolverComponents) ((EventDao) payload).components).binaryFinder;
                        Intrinsics.checkNotNullParameter((deserialization.DeserializationConfig) ((components.ResolverComponents) packageContext.components).resolver.getComponents().configuration, "<this>");
                        metadata.MetadataVersion version = metadata.MetadataVersion.CURRENT;
                        lookup.BinaryFinderImpl finderImpl = (lookup.BinaryFinderImpl) binaryFinder;
                        finderImpl.getClass();
                        Intrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
                        lookupResult = finderImpl.findByName(((JavaClassRef) javaClass).getFqName().asString());
                    } else {
                        binaries.BinaryClassFinder binaryFinder = ((components.ResolverComponents) ((EventDao) payload).components).binaryFinder;
                        Intrinsics.checkNotNullParameter((deserialization.DeserializationConfig) ((components.ResolverComponents) packageContext.components).resolver.getComponents().configuration, "<this>");
                        metadata.MetadataVersion version = metadata.MetadataVersion.CURRENT;
                        lookupResult = ((lookup.BinaryFinderImpl) binaryFinder).findByClassId(classId, version);
                    }
                    BinaryClass binaryClass;
                    // Only a BinaryClassResult yields a binary class; a null or different lookup
                    // result is treated as no binary class.
                    if (lookupResult != null) {
                        BinaryClassResult classResult;
                        if (lookupResult instanceof BinaryClassResult) {
                            classResult = (BinaryClassResult) lookupResult;
                        } else {
                            classResult = null;
                        }
                        if (classResult != null) {
                            binaryClass = classResult.binaryClass;
                        } else {
                            binaryClass = null;
                        }
                    } else {
                        binaryClass = null;
                    }
                    naming.ClassIdentifier binaryClassId;
                    if (binaryClass != null) {
                        binaryClassId = ((lookup.BinaryClassImpl) binaryClass).getClassId();
                    } else {
                        binaryClassId = null;
                    }
                    // Nested or local binary classes are skipped and the method returns null,
                    // because this lookup covers top-level classes only.
                    if (binaryClassId == null || !binaryClassId.isNested() && !binaryClassId.isLocal) {
                        support.Dimens lookupOutcome = lazyjava.NotFoundResult.INSTANCE;
                        if (binaryClass != null) {
                            lookup.BinaryClassImpl binaryImpl = (lookup.BinaryClassImpl) binaryClass;
                            // A class-kind header is read and deserialized into a descriptor; any
                            // other header kind counts as synthetic, which ends the lookup with
                            // null.
                            if ((classheader.HeaderKind) binaryImpl.header.kind == classheader.HeaderKind.CLASS) {
                                binaries.DescriptorResolver descriptorResolver = ((components.ResolverComponents) packageContext.components).resolver;
                                descriptorResolver.getClass();
                                deserialization.ClassData classData = descriptorResolver.readClassData(binaryClass);
                                ClassDescriptorRef descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    descriptor = ((deserialization.ClassDeserializer) descriptorResolver.getComponents().classDeserializer).deserialize(binaryImpl.getClassId(), classData);
                                }
                                if (descriptor != null) {
                                    lookupOutcome = new lazyjava.FoundResult(descriptor);
                                }
                            } else {
                                // Synthetic results are not looked up further and leave result
                                // null.
                                lookupOutcome = lazyjava.SyntheticResult.INSTANCE;
                            }
                        }
                        // A found descriptor is returned directly; not-found falls through to the
                        // Java source path; any other result type throws.
                        if (lookupOutcome instanceof lazyjava.FoundResult) {
                            result = ((lazyjava.FoundResult) lookupOutcome).descriptor;
                        } else if (!(lookupOutcome instanceof lazyjava.SyntheticResult)) {
                            if (!(lookupOutcome instanceof lazyjava.NotFoundResult)) {
                                throw new compat.UnexpectedCaseException(12, 0);
                            }
                            // Without a Java class from the request, the finder is asked for one
                            // by class id before giving up.
                            if (javaClass == null) {
                                javaClass = ((components.ResolverComponents) ((EventDao) payload).components).finder
                                        .findClass(new ClassRequest(classId, null, 4));
                            }
                            naming.QualifiedName fqName;
                            if (javaClass != null) {
                                fqName = ((JavaClassRef) javaClass).getFqName();
                            } else {
                                fqName = null;
                            }
                            // A root name has no parent, so it is excluded before parent() is
                            // called.
                            if (fqName != null && !fqName.isRoot()) {
                                naming.QualifiedName parent = fqName.parent();
                                PackageFragmentRef fragment = packageScope.packageFragment;
                                // The Java class is accepted only when its parent name equals this
                                // package's name, which keeps classes from other packages out of
                                // this scope.
                                if (Intrinsics.areEqual(parent, fragment.fqName)) {
                                    EventDao context = (EventDao) payload;
                                    LazyJavaClass lazyClass = new LazyJavaClass(context, fragment, javaClass, null);
                                    ((caches.ResolverCache) ((components.ResolverComponents) context.components).cache).getClass();
                                    result = lazyClass;
                                }
                            }
                        }
                    }
                    return result;
                }
            // Returns the type qualifiers for a type-argument index: the explicit entry from the
            // index map when present, else the fallback array element, else TypeQualifiers.NONE.
            case 19:
                {
                    int index = ((Number) arg).intValue();
                    nullability.IndexedQualifiers indexed = (nullability.IndexedQualifiers) receiver;
                    nullability.TypeQualifiers qualifiers;
                    // A null receiver, null map or missing key all fall through to the array
                    // fallback.
                    if (indexed != null) {
                        Map byIndex = indexed.byIndex;
                        if (byIndex != null) {
                            qualifiers = (nullability.TypeQualifiers) byIndex.get(index);
                            if (qualifiers != null) {
                                return qualifiers;
                            }
                        }
                    }
                    nullability.TypeQualifiers[] fallback = (nullability.TypeQualifiers[]) payload;
                    // Out-of-range indexes return NONE instead of throwing. With a fallback array
                    // of length 2, index 1 returns the second element, while index 3 or -1 returns
                    // NONE.
                    if (index >= 0) {
                        Intrinsics.checkNotNullParameter(fallback, "<this>");
                        if (index <= fallback.length - 1) {
                            return fallback[index];
                        }
                    }
                    qualifiers = nullability.TypeQualifiers.NONE;
                    return qualifiers;
                }
            // Decides whether an annotation counts for nullability on this type and returns a
            // Boolean, false unless one of the checks below passes.
            case 20:
                {
                    Intrinsics.checkNotNullParameter(arg, "$this$extractNullability");
                    resolution.NullabilityResolver resolver = (resolution.NullabilityResolver) receiver;
                    typesystem.TypeMarker type = ((nullability.TypeAndDefaults) payload).type;
                    resolver.getClass();
                    annotations.AnnotationRef annotation = (annotations.AnnotationRef) arg;
                    // External annotations are resolved before they are inspected.
                    if (annotation instanceof external.ExternalAnnotation) {
                        ((external.ExternalAnnotation) annotation).resolve();
                    }
                    boolean lazyAnnotation = annotation instanceof lazyjava.LazyAnnotation;
                    compat.ContextBase context = resolver.context;
                    if (lazyAnnotation) {
                        ((components.ResolverComponents) ((EventDao) context).components).settings.getClass();
                        // A lazy annotation matches outright when it is marked freshly supported
                        // or when the resolver is handling type parameter bounds.
                        if (((lazyjava.LazyAnnotation) annotation).freshlySupported || (javaresolve.TypeUsage) resolver.usage == javaresolve.TypeUsage.TYPE_PARAMETER_BOUNDS) {
                            matches = true;
                            return matches;
                        }
                    }
                    // For type parameters, an annotation also matches when its @Target lists TYPE_USE;
                    // an absent or empty target list does not.
                    if (type != null && typeutil.TypeChecks.isTypeParameter((types.KotlinTypeRef) type)) {
                        // Only annotations on a type parameter reach the @Target check; other
                        // types keep matches false.
                        javaresolve.QualifierResolver qualifierResolver = resolver.getQualifierResolver();
                        qualifierResolver.getClass();
                        // Looks up the annotation's own @Target meta-annotation; no target
                        // annotation means no match.
                        Object targetAnnotation = qualifierResolver.findAnnotation(annotation, typeutil.JvmNames.TARGET);
                        int found;
                        outer: {
                            notFound: {
                                // Scans the enum names listed in the target; the first TYPE_USE
                                // found sets found to 1, and reaching the end of the list leaves
                                // found at 0.
                                if (targetAnnotation != null) {
                                    ArrayList targetNames = qualifierResolver.enumValues(targetAnnotation, false);
                                    if (!targetNames.isEmpty()) {
                                        Iterator iterator = targetNames.iterator();
                                        String target;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break notFound;
                                            }
                                            target = (String) iterator.next();
                                            HashMap targetMapping = annotations.TargetMapping.targetNames;
                                        } while (!Intrinsics.areEqual(target, "TYPE_USE"));
                                        found = 1;
                                        break outer;
                                    }
                                }
                            }
                            found = 0;
                        }
                        // found is 1 only when TYPE_USE was listed, and only then does the
                        // annotation match.
                        if (found != 0) {
                            ((components.ResolverComponents) ((EventDao) context).components).settings.getClass();
                            matches = true;
                        }
                    }
                    // Boxed to Boolean by the Object return type.
                    return matches;
                }
            // Expands a type into one TypeAndDefaults per type argument, paired with its type
            // parameter, or returns null when there is nothing to expand.
            case 21:
                {
                    nullability.TypeAndDefaults typeAndDefaults = (nullability.TypeAndDefaults) arg;
                    Intrinsics.checkNotNullParameter(typeAndDefaults, "it");
                    resolution.NullabilityResolver resolver = (resolution.NullabilityResolver) receiver;
                    boolean checkFlexible = resolver.checkFlexible;
                    typesystem.TypeMarker type = typeAndDefaults.type;
                    // When flexible checking is on and the type is flexible with a lower bound,
                    // the method returns null and does not descend into arguments.
                    if (checkFlexible) {
                        types.SimpleTypeRef lowerBound;
                        if (type != null) {
                            TypeSystemContext typeSystem = (TypeSystemContext) payload;
                            types.FlexibleTypeRef flexible = typeSystem.asFlexibleType(type);
                            if (flexible != null) {
                                lowerBound = typeSystem.lowerBound(flexible);
                            } else {
                                lowerBound = null;
                            }
                        } else {
                            lowerBound = null;
                        }
                        // result is still null here, so returning it means no children.
                        if (lowerBound != null) {
                            return result;
                        }
                    }
                    // A null type, a missing constructor or missing parameters also return null
                    // rather than an empty list.
                    if (type != null) {
                        TypeSystemContext typeSystem = (TypeSystemContext) payload;
                        TypeConstructorRef constructor = typeSystem.typeConstructor(type);
                        if (constructor != null) {
                            List parameters = typeSystem.parameters(constructor);
                            if (parameters != null) {
                                Iterable parameterList = (Iterable) parameters;
                                Iterable argumentList = (Iterable) typeSystem.arguments(type);
                                Iterator parameterIterator = parameterList.iterator();
                                Iterator argumentIterator = argumentList.iterator();
                                // Pairs parameters with arguments position by position and stops
                                // at the shorter list. With 3 parameters and 2 arguments, only 2
                                // entries are produced.
                                int min = Math.min(CollectionUtils2.collectionSizeOrDefault(parameterList, 10), CollectionUtils2.collectionSizeOrDefault(argumentList, 10));
                                ArrayList pairs = new ArrayList<>(min);
                                // Both iterators advance together, so the first parameter always
                                // goes with the first argument.
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object parameter = parameterIterator.next();
                                    TypeArgumentRef argument = (TypeArgumentRef) argumentIterator.next();
                                    typesystem.TypeParameterMarker typeParameter = (typesystem.TypeParameterMarker) parameter;
                                    boolean isStar = typeSystem.isStarProjection(argument);
                                    javaresolve.DefaultQualifiers outerDefaults = typeAndDefaults.defaults;
                                    nullability.TypeAndDefaults entry;
                                    // A star projection has no type, so its entry gets a null type
                                    // and only inherits the outer defaults.
                                    if (isStar) {
                                        entry = new nullability.TypeAndDefaults(null, outerDefaults, typeParameter);
                                    } else {
                                        types.KotlinTypeRef argumentType = typeSystem.argumentType(argument);
                                        javaresolve.QualifierResolverBase qualifierResolver = resolver.getQualifierResolver();
                                        Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                        // For a concrete argument, the outer defaults are combined
                                        // with the argument type's own annotations, so annotations
                                        // on an argument apply to that argument and what lies
                                        // under it.
                                        javaresolve.DefaultQualifiers merged = qualifierResolver.extractDefaults(outerDefaults, argumentType.getAnnotations());
                                        entry = new nullability.TypeAndDefaults(argumentType, merged, typeParameter);
                                    }
                                    pairs.add(entry);
                                }
                                // The list is returned even when it is empty, which differs from
                                // the null returned when no expansion applies.
                                result = pairs;
                            }
                        }
                    }
                    return result;
                }
            // Routes to the deserialized enum-entry variant of getContributedClassifier.
            case 22:
                return getContributedClassifier((Identifier) arg);
            // Kinds 23 and 24 run the handler-removal and waiter-release cleanups in the Throwable
            // overload.
            case 23:
                invoke((Throwable) arg);
                return unit;
            case 24:
                invoke((Throwable) arg);
                return unit;
            // Kind 25 builds a sealed descriptor; any other unlisted kind, including the default
            // case below, builds an enum descriptor.
            case 25:
                describeElements((descriptors.DescriptorBuilder) arg);
                return unit;
            // Every kind not listed above, including enum serializers, lands here.
            default:
                describeElements((descriptors.DescriptorBuilder) arg);
                return unit;
        }
    }

    /**
     * Completion handler run when a job ends; error is null on normal completion and holds the
     * cause otherwise.
     */
    public final void invoke(Throwable error) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 passes the job's outcome to a future: a normal result via set, a
                    // cancellation via cancel, and any other error via setException.
                    if (error != null) {
                        // Cancellation is checked first, so a CancellationException cancels the
                        // future instead of being stored as a failure.
                        if (error instanceof CancellationException) {
                            support.Completer completer = (support.Completer) receiver;
                            completer.attemptedSetting = true;
                            support.SafeFuture future = completer.future;
                            // The completer's tag, future and cancellation future are cleared only
                            // when the delegate accepted the outcome; if the future had already
                            // completed they stay set.
                            if (future != null && future.delegate.cancel(true)) {
                                completer.tag = null;
                                completer.future = null;
                                completer.cancellationFuture = null;
                            }
                        } else {
                            support.Completer completer = (support.Completer) receiver;
                            completer.attemptedSetting = true;
                            support.SafeFuture future = completer.future;
                            if (future != null && future.delegate.setException(error)) {
                                completer.tag = null;
                                completer.future = null;
                                completer.cancellationFuture = null;
                            }
                        }
                    } else {
                        // Normal completion: reads the finished value from the deferred in payload
                        // and sets it as the future's result.
                        support.Completer completer = (support.Completer) receiver;
                        Object value = ((jobs.DeferredRef) payload).getCompleted();
                        completer.attemptedSetting = true;
                        support.SafeFuture future = completer.future;
                        if (future != null && future.delegate.set(value)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Kind 3 cancels the signal when one is present, then finishes the pending job
                    // with null, whether or not the job ended with an error.
                    CancellationSignal signal = (CancellationSignal) receiver;
                    if (signal != null) {
                        signal.cancel();
                    }
                    ((PendingJob) payload).finish(null);
                    return;
                }
            // Kind 23 removes the pending runnable from the dispatcher's handler, whether or not
            // an error occurred.
            case 23:
                ((handlers.HandlerDispatcher) receiver).handler.removeCallbacks((Runnable) payload);
                return;
            // Kind 24 and any other unlisted kind release the waiter held in payload from the
            // registry in receiver.
            default:
                ((waiters.WaiterRegistry) receiver).release(payload);
                return;
        }
    }
}
