/*
 * Runs one parameterless computation chosen by an integer code against a single captured object.
 * invoke switches on type, casts value to whatever that code expects, and either computes a result
 * inline or hands off to helpers such as iterator, createThemeAdapter, getUpperBoundMember,
 * hashMapValues, hasCheckedItems and runAction, which switch on the same code again. Results
 * include a built database, encrypted preferences, JSON adapters, reflection getters and scopes,
 * while UI-only actions return the TooltipUiState singleton. Both fields are final and set once,
 * so an instance repeats the same work on every call, and a value of the wrong type for its code
 * fails with ClassCastException.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.widget.ExpandableListView;

import com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme;
import com.qualeren.sdk.sync.SyncWorker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import core.TooltipUiState;

import com.squareup.moshi.JsonAdapter;
import json.Moshi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import reflect.ReflectUtil;
import reflect.TypeImpl;
import reflect.TypeParameterImpl;

import util.Intrinsics;

public final class ProviderDispatcher extends functions.FunctionBase implements callbacks.ClickAction, vj.ClickAction {
    /**
     * Selects the branch in invoke and in each helper; a code a helper does not list falls to that
     * helper's default branch, not to an error.
     */
    public final int type;
    /**
     * The single input for the chosen code, cast per branch; nothing here checks that it matches
     * type before the cast.
     */
    public final Object value;

    public ProviderDispatcher(Object value, int type) {
        super(0);
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        int i = this.type;
        Map map = null;
        Object obj = this.value;
        switch (i) {
            case 0:
                // The provider's builder is built fresh on every call, and nothing here caches the
                // result.
                return (Database) ((ThemeProvider) obj).builder().build();
            case 1:
                // Code 1 goes through runAction, which logs and then launches the adverts update.
                runAction();
                return tooltipUiState;
            case 2:
            case 6:
                // Codes 2 and 6 share createThemeAdapter, which then splits them between the
                // theme-repository adapter and the List<String> adapter.
                return createThemeAdapter();
            case 3:
                return new com.qualeren.sdk.ml.internal.framework.cache.ZipExtractor((com.qualeren.sdk.ml.internal.framework.network.FileDownloadService) ((com.qualeren.sdk.ml.internal.di.module.CoreModule) obj).listProvider.getValue());
            case 4:
                Context context = (Context) ((KeyboardMarker) obj).context;
                // Wraps the context with the preferences file name that later names the encrypted
                // store.
                prefs.SecurePrefsConfig prefsConfig = new prefs.SecurePrefsConfig(context, 1, "mocha_ml_preferences");
                // Describes the master key: GCM block mode, no padding and a 256-bit key size; it
                // is built before the key builder that consumes it.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                Intrinsics.checkNotNullExpressionValue(spec, "Builder(\n            mas\u2026256)\n            .build()");
                Context prefsContext = prefsConfig.context;
                securestore.MasterKeyBuilder keyBuilder = new securestore.MasterKeyBuilder(prefsContext);
                keyBuilder.setKeyGenParameterSpec(spec);
                // The spec must be set on the builder before build(), otherwise the key is built
                // without these parameters.
                KeyGenParameterSpec mainKey = keyBuilder.build();
                // The encrypted store is opened under prefsConfig.fileName with the key just
                // built, and VersionPreferences only wraps it.
                securestore.EncryptedPreferences encryptedPrefs = securestore.EncryptedPreferences.create(prefsContext, prefsConfig.fileName, mainKey);
                return new com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences(encryptedPrefs);
            case 5:
            case 23:
                return hashMapValues();
            case 7:
                SharedPreferences sharedPreferences = ((com.qualeren.sdk.internal.framework.data.AppPreferences) obj).preferences;
                com.qualeren.sdk.internal.framework.data.StringPreference stringPreference = new com.qualeren.sdk.internal.framework.data.StringPreference(sharedPreferences, "recent_searches");
                // read() is called once before the preference is returned, so the caller receives
                // an object that has already read its stored value.
                stringPreference.read();
                return stringPreference;
            case 8:
            case 12:
                // Code 8 asks the SyncWorker whether it is stopped; code 12 scans the adapter's
                // list for a highlighted message.
                return hasCheckedItems();
            case 11:
                // The in-keyboard browser settled at the keyboard's height: the keyboard goes back on top.
                ((app.core.model.ViewsHandler) obj).bringViewsToFront();
                return tooltipUiState;
            case 9:
            case 10:
            case 13:
                runAction();
                return tooltipUiState;
            case 14:
                return app.ui.binding2.TooltipToolbarBinding.bind((JalbedorTextTooltipToolbarView) obj);
            case 15:
                // Codes 15, 16 and 17 all go through iterator(), which picks an object-array,
                // double-array or Iterable iterator.
                return iterator();
            case 16:
                return iterator();
            case 17:
                return iterator();
            case 18:
                // Turns the property reference's descriptor into a result through
                // ReflectUtil.fromDescriptor.
                return ReflectUtil.fromDescriptor(((reflect.PropertyReference) obj).descriptor());
            case 19:
                return new reflect.PropertyGetter0((reflect.PropertyImpl0) obj);
            case 20:
                return new reflect.PropertyGetter1((reflect.PropertyImpl1) obj);
            case 21:
                return new reflect.PropertyGetter2((reflect.PropertyImpl2) obj);
            case 22:
                List upperBounds = ((TypeParameterImpl) obj).descriptor.getUpperBounds();
                Intrinsics.checkNotNullExpressionValue(upperBounds, "descriptor.upperBounds");
                Iterable iterable = (Iterable) upperBounds;
                // The list is presized from the upper bounds, and each bound becomes one TypeImpl
                // in the original order, with a null second argument.
                ArrayList arrayList = new ArrayList(collections.CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                for (types.KotlinType kotlinType : (Iterable<types.KotlinType>) iterable) {
                    arrayList.add(new TypeImpl(kotlinType, null));
                }
                return arrayList;
            case 24:
            case 26:
                return getUpperBoundMember();
            case 25:
                builtins.JvmBuiltIns jvmBuiltIns = (builtins.JvmBuiltIns) obj;
                // This computation can be consumed only once per JvmBuiltIns instance, so a null
                // value here means it was never set or was already used.
                callbacks.ClickAction settingsComputation = jvmBuiltIns.settingsComputation;
                if (settingsComputation == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                builtins.BuiltInsSettings settings = (builtins.BuiltInsSettings) settingsComputation.provide();
                // The field is cleared after the settings are produced, so a second call on the
                // same instance reaches the AssertionError above.
                jvmBuiltIns.settingsComputation = null;
                return settings;
            case 27:
                descriptors.PackageScopeRef scopeRef = (descriptors.PackageScopeRef) obj;
                return scopeRef.module.getPackage(scopeRef.fqName).memberScope;
            case 28:
                nullability.NullabilitySettings nullabilitySettings = (nullability.NullabilitySettings) obj;
                builders.ListBuilder levels = new builders.ListBuilder();
                // The global level always comes first; the migration entry is added only when
                // present, and user-defined entries follow in map iteration order.
                levels.add(nullabilitySettings.globalLevel.description);
                nullability.ReportLevel migrationLevel = nullabilitySettings.migrationLevel;
                if (migrationLevel != null) {
                    levels.add("under-migration:" + migrationLevel.description);
                }
                for (Map.Entry entry : (Set<Map.Entry>) nullabilitySettings.userDefinedLevels.entrySet()) {
                    levels.add("@" + entry.getKey() + ":" + ((nullability.ReportLevel) entry.getValue()).description);
                }
                // Example: with a global description A, a migration description B and one user
                // entry K mapped to C, the strings are A, under-migration:B and @K:C, passed
                // through support.Dimens.build before being copied into an array.
                return (String[]) support.Dimens.build(levels).toArray(new String[0]);
            default:
                Map targetNames = javaannotations.AnnotationTargetMapper.targetNames;
                // Default branch: reads the annotation argument and keeps it only when it is an
                // enum-valued argument.
                javastructure.JavaAnnotationArgument argument = ((javaannotations.TargetAnnotationDescriptor) obj).argument;
                javastructure.JavaEnumValueArgument enumArgument = argument instanceof javastructure.JavaEnumValueArgument ? (javastructure.JavaEnumValueArgument) argument : null;
                descriptors.KotlinRetention retention;
                constants.EnumValue enumValue;
                // The enum constant's name is looked up in retentionNames; a name with no entry
                // leaves retention null, so no EnumValue is built.
                if (enumArgument != null && (retention = (descriptors.KotlinRetention) javaannotations.AnnotationTargetMapper.retentionNames.get(names.Name.identifier(((reflectjava.ReflectEnumValueArgument) enumArgument).value.name()).asString())) != null) {
                    enumValue = new constants.EnumValue(names.ClassId.topLevel(builtinnames.StandardFqNames.annotationRetention), names.Name.identifier(retention.name()));
                } else {
                    enumValue = null;
                }
                if (enumValue != null) {
                    // A recognised retention becomes a one-entry map keyed by valueName; every
                    // other case falls to EmptyMap.INSTANCE, so the caller never receives null.
                    map = stdlib.CollectionFactories.mapOf(new core.Pair2(javaannotations.AnnotationNames.valueName, enumValue));
                }
                if (map == null) {
                    map = collections.EmptyMap.INSTANCE;
                }
                return map;
        }
    }

    public final Iterator iterator() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 15:
                // Code 15 walks an object array, code 16 a double[] through DoubleArrayIterator,
                // and any other code (17 from invoke) treats value as an Iterable.
                return stdlib.CollectionFactories.arrayIterator((Object[]) obj);
            case 16:
                double[] array = (double[]) obj;
                Intrinsics.checkNotNullParameter(array, "array");
                return new functions.DoubleArrayIterator(array);
            default:
                return ((Iterable) obj).iterator();
        }
    }

    public final JsonAdapter createThemeAdapter() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 2:
                Moshi moshi = ((com.qualeren.sdk.internal.repository.keyboardthemes.KeyboardThemeRepository) obj).scheduler;
                // A null moshi field throws the uninitialized-property exception named "moshi"
                // instead of returning a null adapter.
                if (moshi != null) {
                    return moshi.adapterOf(ApiKeyboardTheme.class);
                }
                Intrinsics.throwUninitializedPropertyAccessException("moshi");
                throw null;
            default:
                // Code 6 builds the parameterized type List<String> and asks the recents
                // repository's JSON provider for an adapter of that type.
                jsontypes.ParameterizedTypeImpl listType = gestures.JalbedorTextGestureHelper.newParameterizedType(List.class, String.class);
                return ((com.qualeren.sdk.search.internal.recents.RecentsRepository) obj).jsonProvider.adapter(listType);
        }
    }

    public final scopes.MemberScope getUpperBoundMember() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 24:
                // Code 24 fetches the built-ins package from the module and returns its member
                // scope.
                return ((lazydescriptors.LazyPackageView) ((descriptors.ModuleHandle) obj).getPackage(builtinnames.StandardPackages.builtInsPackage)).memberScope;
            default:
                modules.ScopeHolder scopeHolder = (modules.ScopeHolder) obj;
                // Code 26 applies the holder's scope factory to its own refiner, so each call may
                // produce a new scope.
                return (scopes.MemberScope) scopeHolder.scopeFactory.invoke(scopeHolder.refiner);
        }
    }

    public final Integer hashMapValues() {
        int hash;
        int valueHash;
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 5:
                com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer tokenizer = (com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer) obj;
                Object vocabulary = tokenizer.vocabulary;
                // Code 5 returns the id of the "unktoken" entry, or 1 when the tokenizer has no id
                // for it.
                Integer tokenId = tokenizer.getTokenId("unktoken");
                return tokenId != null ? tokenId.intValue() : 1;
            default:
                // Any other code (23 from invoke) hashes a String-keyed map; an empty map gives 0.
                hash = 0;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Array values are hashed by content through the matching Arrays.hashCode
                    // overload, so equal arrays in different instances give equal hashes.
                    if (value instanceof boolean[]) {
                        valueHash = Arrays.hashCode((boolean[]) value);
                    } else if (value instanceof char[]) {
                        valueHash = Arrays.hashCode((char[]) value);
                    } else if (value instanceof byte[]) {
                        valueHash = Arrays.hashCode((byte[]) value);
                    } else if (value instanceof short[]) {
                        valueHash = Arrays.hashCode((short[]) value);
                    } else if (value instanceof int[]) {
                        valueHash = Arrays.hashCode((int[]) value);
                    } else if (value instanceof float[]) {
                        valueHash = Arrays.hashCode((float[]) value);
                    } else if (value instanceof long[]) {
                        valueHash = Arrays.hashCode((long[]) value);
                    } else if (value instanceof double[]) {
                        valueHash = Arrays.hashCode((double[]) value);
                    } else if (value instanceof Object[]) {
                        valueHash = Arrays.hashCode((Object[]) value);
                    } else {
                        valueHash = value.hashCode();
                    }
                    // Each entry adds its value hash XOR 127 times its key hash, and the sum wraps
                    // on int overflow; because entries are added, iteration order does not change
                    // the result. Example: key "a" (97) with Integer 5 gives 12319 ^ 5 = 12314.
                    hash += valueHash ^ (key.hashCode() * 127);
                }
                break;
        }
        return Integer.valueOf(hash);
    }

    public final Boolean hasCheckedItems() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 8:
                return Boolean.valueOf(((SyncWorker) obj).isStopped());
            default:
                List list = ((app.tooltip.JalbedorTextAdapter) obj).getCurrentList();
                Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                Iterable iterable = (Iterable) list;
                // An empty Collection skips the loop and gives false; other Iterables are always
                // walked.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        app.recompose.ViewItem viewItem = (app.recompose.ViewItem) it.next();
                        app.recompose.MessageItem messageItem = viewItem instanceof app.recompose.MessageItem ? (app.recompose.MessageItem) viewItem : null;
                        // Items that are not MessageItem are skipped, and the first highlighted
                        // message ends the scan with true.
                        if (messageItem != null && messageItem.highlighted) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
        }
    }

    public final void runAction() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 1:
                logging.Logger logger = logging.LoggerHolder.INSTANCE;
                Object[] args = new Object[0];
                logger.getClass();
                // The log call comes first, then the adverts update is launched with
                // AdvertsTriggerUpdate and AdvertsCallback, both bound to the same repository.
                logging.Logger.log(args);
                com.qualeren.sdk.internal.repository.adverts.AdvertsRepository repository = (com.qualeren.sdk.internal.repository.adverts.AdvertsRepository) obj;
                da.SdkUtils.launch(new com.qualeren.sdk.internal.repository.adverts.AdvertsTriggerUpdate(repository, null), new com.qualeren.sdk.internal.repository.adverts.AdvertsCallback(repository, 1));
                break;
            case 9:
                // android-youtube-player's own network listener, merged in here; the served library runs its own.
                break;
            case 10:
                overlay.OverlayController overlayController = (overlay.OverlayController) obj;
                ((app.core.model.ImeViewLayoutManager) overlayController.layoutManager).removeViewOverKeyboardAndToolbar();
                overlayController.onStop();
                break;
            default:
                ((ExpandableListView) obj).collapseGroup(0);
                break;
        }
    }
}
