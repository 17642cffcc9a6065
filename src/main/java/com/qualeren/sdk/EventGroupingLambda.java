/*
 * Implements one Callback1 whose behaviour is chosen by the variant number fixed at construction,
 * with the receiver cast to a different type in each branch. Variant 0 keeps only the Vibe items
 * of a search result and resumes a continuation with them. Variant 1 groups event records into
 * buckets by track-event key, keeping the order in which keys first appear. Variant 2 loads a
 * built-in class by name. Variant 3 passes a descriptor to a resolver's collector. Variant 4 and
 * every other value test a descriptor through matches.
 */
package com.qualeren.sdk;

import com.qualeren.sdk.events.EventTypesKt;
import com.qualeren.sdk.events.MochaEventType;
import com.qualeren.sdk.events.internal.data.EventRecord;
import com.qualeren.sdk.events.internal.track.EventBucketBase;
import com.qualeren.sdk.events.internal.track.EventBucketKey;
import com.qualeren.sdk.events.internal.track.EventBucketWithKind;

import app.mocha.support.KeyboardSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import builtinnames.StandardPackages;
import jk.j_2;
import callbacks.Callback1;
import checks.Checks;
import collections.CollectionSorts;
import db.ContentPanelType;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import mk.c_2;
import descriptors.DeclUtils;
import mk.d_2;
import format.DateFormatter;
import lookup.KotlinLookupLocation;
import lazydescriptors.LazyPackageView;
import descriptors.ModuleHandle;
import names.FqName;
import names.Name;
import resolve.MemberResolver;
import scopes.MemberScope;
import core.TooltipUiState;

/**
 * The receiver type depends on variant: Continuation, ContentPanelType, j_2 (the built-ins), MemberResolver,
 * c_2 (a member kind) or ClassDescriptor.
 */
public final class EventGroupingLambda implements Callback1 {
    // Selects which of the bundled lambdas this instance runs.
    public final int variant;
    /**
     * Cast at each use to the type its variant expects, so a mismatched variant and receiver fails
     * with ClassCastException only when invoke runs.
     */
    public final Object receiver;

    /**
     * No range check: any variant outside 0 to 4 falls through to the default branches, which
     * treat the receiver as a ClassDescriptor.
     */
    public EventGroupingLambda(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    /**
     * Selects the event-grouping variant; in that branch the receiver only has getClass() called
     * on it.
     */
    public EventGroupingLambda() {
        this.variant = 1;
        this.receiver = new ContentPanelType();
    }

    /**
     * Variant 4 compares the descriptor's kind to the receiver by reference. Other variants return
     * false for descriptors whose container is ignored, and otherwise return true only when the
     * matcher yields null against the receiver class.
     */
    public final Boolean matches(d_2 descriptor) {
        switch (this.variant) {
            case 4:
                return Boolean.valueOf(descriptor.getKind() == ((c_2) this.receiver));
            default:
                if (DeclUtils.isIgnored(descriptor.container())) {
                    return Boolean.FALSE;
                }
                ClassDescriptor classDecl = (ClassDescriptor) this.receiver;
                if (classDecl == null) {
                    // A null receiver reports code 3 and then throws, and throw null raises a
                    // NullPointerException.
                    DeclUtils.reportNull(3);
                    throw null;
                }
                return Boolean.valueOf(DeclUtils.match(DeclUtils.MATCHER, descriptor, classDecl) == null);
        }
    }

    @Override // callbacks.Callback1
    public final Object invoke(Object obj) {
        // Returned as the plain completion value by the branches that produce no data (0 and 3).
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        switch (this.variant) {
            case 0:
                SearchResults result = (SearchResults) obj;
                Checks.requireParam(result, "result");
                java.lang.Iterable<SearchResult> results = result.getResults();
                ArrayList arrayList = new ArrayList();
                // Keeps the Vibe items in iteration order; the list is empty if none match.
                for (Object item : results) {
                    if (item instanceof Vibe) {
                        arrayList.add(item);
                    }
                }
                ((Continuation) this.receiver).resumeWith(arrayList);
                return tooltipUiState;
            case 1:
                List list = (List) obj;
                Checks.requireParam(list, "list");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    EventRecord event = (EventRecord) it.next();
                    DateFormatter dateFormat = EventBucketKey.DATE_FORMAT;
                    Checks.requireParam(event, "event");
                    String str = event.name;
                    MochaEventType findByEvent = EventTypesKt.findByEvent(str);
                    MochaEventType mochaEventType = MochaEventType.SDK_ERROR;
                    // SDK_ERROR and the three search, quicklinks and results types are keyed by
                    // the event name. Single-run types are keyed under "general".
                    // SDK_DATABASE_UPGRADE gets a null key and so is dropped. Every other type is
                    // keyed by its name.
                    EventBucketKey createTrackEvent = findByEvent == mochaEventType || findByEvent == MochaEventType.SDK_QUICKLINKS_SHOWN || findByEvent == MochaEventType.SDK_SEARCH_PERFORMED || findByEvent == MochaEventType.SDK_RESULTS_SHOWN ? KeyboardSupport.createTrackEvent(event, str) : CollectionSorts.contains(findByEvent, EventBucketKey.SINGLE_RUN_TYPES) ? KeyboardSupport.createTrackEvent(event, "general") : findByEvent == MochaEventType.SDK_DATABASE_UPGRADE ? null : KeyboardSupport.createTrackEvent(event, str);
                    EventBucketBase eventBucket = createTrackEvent != null ? (EventBucketBase) linkedHashMap.get(createTrackEvent) : null;
                    if (createTrackEvent != null && eventBucket == null) {
                        ((ContentPanelType) this.receiver).getClass();
                        MochaEventType findByEvent2 = EventTypesKt.findByEvent(str);
                        // Bucket kind: single-run types get 2 (tested first here), SDK_ERROR gets
                        // 1, and all remaining keyed types get 0.
                        eventBucket = CollectionSorts.contains(findByEvent2, EventBucketKey.SINGLE_RUN_TYPES) ? new EventBucketWithKind(createTrackEvent, 2) : findByEvent2 == mochaEventType ? new EventBucketWithKind(createTrackEvent, 1) : (findByEvent2 == MochaEventType.SDK_QUICKLINKS_SHOWN || findByEvent2 == MochaEventType.SDK_SEARCH_PERFORMED || findByEvent2 == MochaEventType.SDK_RESULTS_SHOWN) ? new EventBucketWithKind(createTrackEvent, 0) : findByEvent2 == MochaEventType.SDK_DATABASE_UPGRADE ? null : new EventBucketWithKind(createTrackEvent, 0);
                        if (eventBucket != null) {
                            linkedHashMap.put(createTrackEvent, eventBucket);
                        }
                    }
                    // Only events whose type yields no key (database upgrades) lack a bucket and
                    // are skipped.
                    if (eventBucket != null) {
                        eventBucket.events.add(event);
                    }
                }
                // Buckets follow the first appearance of their keys, and each holds its events in
                // input order.
                return CollectionSorts.toList(linkedHashMap.values());
            case 2:
                Name name = (Name) obj;
                ModuleHandle miviLorItem = ((j_2) this.receiver).l();
                FqName packageName = StandardPackages.builtInsPackage;
                // Reads the member scope of the built-ins package from the module handle.
                MemberScope scope = ((LazyPackageView) miviLorItem.getPackage(packageName)).memberScope;
                if (scope == null) {
                    j_2.reportNull(11);
                    throw null;
                }
                ClassifierDescriptor classifier = scope.getContributedClassifier(name, KotlinLookupLocation.FROM_BUILTINS);
                // An unknown name raises an AssertionError with the fully qualified name; a
                // classifier that is not a class raises one at the next check.
                if (classifier == null) {
                    throw new AssertionError("Built-in class " + packageName.child(name) + " is not found");
                }
                if (!(classifier instanceof ClassDescriptor)) {
                    throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                }
                return (ClassDescriptor) classifier;
            case 3:
                d_2 descriptor = (d_2) obj;
                // A null descriptor raises IllegalArgumentException with a not-null message
                // instead of reaching the collector.
                if (descriptor != null) {
                    ((MemberResolver) this.receiver).collector.i(descriptor);
                    return tooltipUiState;
                }
                String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1", "invoke");
                throw new IllegalArgumentException(format);
            case 4:
                // Case 4 and default both delegate; matches tells them apart by the variant.
                return matches((d_2) obj);
            default:
                return matches((d_2) obj);
        }
    }
}
