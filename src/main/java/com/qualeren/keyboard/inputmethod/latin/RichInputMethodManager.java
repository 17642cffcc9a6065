/*
 * Keeps one shared record of which keyboard subtypes (locale and layout pairs) this input method
 * offers and which one is current. initialize wires in the system input method service and
 * preferences, parses the supported subtypes from an XML resource, loads the enabled subtypes and
 * calls reset, which picks a current subtype and then calls updateState. Enabled subtypes come
 * either from the system locales matched against the supported list, or from the
 * "custom_input_styles" preference string that saveSubtypes writes. updateState recomputes whether
 * the spacebar shows the language and which system shortcut input method applies. A subtype forced
 * for tests takes precedence over the current one in the getters.
 */
package com.qualeren.keyboard.inputmethod.latin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import analytics.AnalyticsEvent;

import core.ComponentHolder;
import app.utils.Logs;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.annotations.UsedForTesting;
import com.qualeren.keyboard.inputmethod.compat.InputMethodManagerCompatWrapper;
import com.qualeren.keyboard.inputmethod.compat.InputMethodSubtypeCompatUtils;
import com.qualeren.keyboard.inputmethod.latin.common.CollectionUtils;
import com.qualeren.keyboard.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.qualeren.keyboard.inputmethod.latin.utils.LanguageOnSpacebarUtils;
import com.qualeren.keyboard.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import locales.KeyboardState;
import locales.SearchQuery;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RichInputMethodManager {
    /**
     * Eager singleton holding all state; initialize must run before the helpers, since they read
     * prefs, context and inputMethodInfoCache without null checks.
     */
    public static final RichInputMethodManager instance = new RichInputMethodManager();

    /**
     * When non-null, getCurrentSubtype and getCurrentLocale return this instead of currentSubtype.
     */
    public static RichInputMethodSubtype forcedSubtype = null;

    @UsedForTesting
    public static void forceSubtype(InputMethodSubtype subtype) {
        // Passing null stores an empty subtype rather than null, so the override stays in force;
        // only assigning null to the field removes it.
        forcedSubtype = subtype == null ? RichInputMethodSubtype.empty() : new RichInputMethodSubtype(subtype);
    }

    public InputMethodManagerCompatWrapper inputMethodManagerWrapper;
    public Context context;
    public InputMethodInfoCache inputMethodInfoCache;
    public List<InputMethodSubtype> supportedSubtypes;

    public RichInputMethodSubtype currentSubtype;
    /**
     * Starts empty; saveSubtypes refills this same list in place, and loadSubtypes hands this
     * instance to callers when not in system-locales mode.
     */
    public List<InputMethodSubtype> customSubtypes = new ArrayList<InputMethodSubtype>();

    public SharedPreferences prefs;

    public InputMethodSubtype shortcutSubtype;
    public InputMethodInfo shortcutInputMethodInfo;

    public static KeyboardState getSystemLocales() {
        // API 24 and later report the whole ordered locale list; older releases give only the
        // single default locale.
        KeyboardState localeList = KeyboardState.EMPTY;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            localeList = KeyboardState.fromLocaleList(SearchQuery.getLocales());
        } else {
            localeList = KeyboardState.fromLocale(Locale.getDefault());
        }
        return localeList;
    }

    public static void initialize(Context context) {
        final RichInputMethodManager self = instance;
        // A second call returns here, so the context and preferences from the first call stay in
        // use.
        if (self.inputMethodManagerWrapper != null) {
            return;
        }
        self.inputMethodManagerWrapper = new InputMethodManagerCompatWrapper(context);
        self.context = context;

        self.prefs = d_2.J(context);
        self.inputMethodInfoCache = self.new InputMethodInfoCache(
                self.inputMethodManagerWrapper.getInputMethodManager(),
                context.getPackageName());

        // Must come before loadSubtypes: in system-locales mode subtypes are matched against
        // supportedSubtypes, and a null list would send findSubtypeForLocale to
        // getCurrentImeSubtypes, which calls loadSubtypes again.
        self.supportedSubtypes = self.loadSupportedSubtypes();
        self.customSubtypes = self.loadSubtypes();

        // The shared lock and flag make the locale tables initialize once, even if several threads
        // get here.
        synchronized (SubtypeLocaleUtils.initLock) {
            if (!SubtypeLocaleUtils.initialized) {
                SubtypeLocaleUtils.initLocked(context);
                SubtypeLocaleUtils.initialized = true;
            }
        }
        self.reset();
    }

    public final void ensureInitialized() {
        // Only the wrapper is checked; it is the first field initialize sets.
        if (inputMethodManagerWrapper == null) {
            throw new RuntimeException("RichInputMethodManager is used before initialization");
        }
    }

    /**
     * Caches the InputMethodInfo of this input method and the enabled subtype lists.
     */
    public class InputMethodInfoCache {
        public final InputMethodManager inputMethodManager;
        public final String packageName;
        /**
         * Filled by getEnabledSubtypes when implicitly selected subtypes are allowed;
         * allSubtypesCache serves the other case.
         */
        public final HashMap<InputMethodInfo, List<InputMethodSubtype>> currentSubtypesCache;
        public final HashMap<InputMethodInfo, List<InputMethodSubtype>> allSubtypesCache;
        /**
         * Null until the first lookup; reset sets it back to null so the next call queries the
         * system again.
         */
        public InputMethodInfo cachedInputMethodInfo;

        public InputMethodInfoCache(final InputMethodManager imm,
                                    final String packageName) {
            this.inputMethodManager = imm;
            this.packageName = packageName;
            this.currentSubtypesCache = new HashMap<InputMethodInfo, List<InputMethodSubtype>>();
            this.allSubtypesCache = new HashMap<InputMethodInfo, List<InputMethodSubtype>>();
        }

        /**
         * Looks up the InputMethodInfo for {@code packageName} and caches it.
         *
         * @return InputMethodInfo which matches specified package name.
         * @throws RuntimeException if the input method is not found.
         */
        public final synchronized InputMethodInfo getInputMethodInfo() {
            if (cachedInputMethodInfo != null) {
                return cachedInputMethodInfo;
            }
            final List<InputMethodInfo> inputMethods = inputMethodManager.getInputMethodList();
            for (final InputMethodInfo imi : inputMethods) {
                // Matches by package name alone, so the first listed input method from this
                // package is the one cached.
                if (imi.getPackageName().equals(packageName)) {
                    cachedInputMethodInfo = imi;
                    return imi;
                }
            }
            throw new RuntimeException(
                    "Input method id for " + packageName + " not found.");
        }
    }

    //region Helpers

    public final List<InputMethodSubtype> getEnabledSubtypes(final InputMethodInfo imi, boolean allowsImplicitlySelectedSubtypes) {
        // Returns enabled subtypes for one input method, caching per flag value; synchronizing on
        // the cache object shares the lock that reset uses to clear it.
        List<InputMethodSubtype> enabledSubtypes;

        synchronized (inputMethodInfoCache) {
            final HashMap<InputMethodInfo, List<InputMethodSubtype>> subtypeCache;

            if (allowsImplicitlySelectedSubtypes) {
                subtypeCache = inputMethodInfoCache.currentSubtypesCache;
            } else {
                subtypeCache = inputMethodInfoCache.allSubtypesCache;
            }

            // Compares by reference against the cached info; for this input method the list is
            // rebuilt from preferences on every call and overwrites the cache entry, so caching
            // only saves system queries for other input methods.
            if (imi == inputMethodInfoCache.getInputMethodInfo()) {
                enabledSubtypes = loadSubtypes();
                subtypeCache.put(imi, enabledSubtypes);
            } else {
                enabledSubtypes = subtypeCache.get(imi);
                if (enabledSubtypes == null) {
                    enabledSubtypes = inputMethodInfoCache.inputMethodManager.getEnabledInputMethodSubtypeList(imi, allowsImplicitlySelectedSubtypes);
                    subtypeCache.put(imi, enabledSubtypes);
                }
            }
        }
        return enabledSubtypes;
    }

    public final List<InputMethodSubtype> loadSubtypes() {
        // The preference defaults to true, so with nothing stored the subtypes follow the system
        // locales; this branch also rewrites the stored list and customSubtypes on every call.
        if (prefs.getBoolean("system_locales_mode", true)) {
            ArrayList<InputMethodSubtype> subtypes = getSubtypesForLocales(getSystemLocales());
            saveSubtypes(subtypes, true);
            return subtypes;
        } else if (!CollectionUtils.isNullOrEmpty(customSubtypes)) {
            return customSubtypes;
        }

        // Reached only when system-locales mode is off and customSubtypes is empty, e.g. right
        // after initialize.
        String input = prefs.getString("custom_input_styles", "");

        ArrayList<InputMethodSubtype> subtypes;
        if (TextUtils.isEmpty(input)) {
            // An empty stored string yields a copy of the additional subtype list.
            subtypes = new ArrayList<>(AdditionalSubtypeUtils.additionalSubtypeList);
        } else {
            // entries are separated by ';', the fields of an entry by ':'
            String[] entries = input.split(";");
            subtypes = new ArrayList<>(entries.length);
            for (String entry : entries) {
                String[] parts = entry.split(":");
                // Entries with other field counts are logged and skipped; "a;;b" gives an empty
                // middle entry with one field, which is skipped.
                if (parts.length != 2 && parts.length != 3) {
                    Logs.e("Unknown additional subtype specified: " + entry + " in " + input);
                } else {
                    String localeString = parts[0];
                    String layoutSetName = parts[1];
                    // For "fr:azerty:X" this builds "KeyboardLayoutSet=azerty,X"; for "fr:azerty"
                    // it builds "KeyboardLayoutSet=azerty".
                    String extraValue = parts.length == 3
                            ? String.format("%s=%s,%s", "KeyboardLayoutSet", layoutSetName, parts[2])
                            : String.format("%s=%s", "KeyboardLayoutSet", layoutSetName);
                    subtypes.add(InputMethodSubtypeCompatUtils.createSubtype(
                            SubtypeLocaleUtils.getSubtypeNameResId(localeString, layoutSetName),
                            R.drawable.mocha_ic_ime_switcher_dark, localeString, "keyboard", extraValue,
                            AdditionalSubtypeUtils.computeSubtypeHash(localeString, layoutSetName)));
                }
            }
        }
        return subtypes;
    }

    public final InputMethodInfo getCurrentInputMethodInfo() {
        return inputMethodInfoCache.getInputMethodInfo();
    }

    public final List<InputMethodSubtype> loadSupportedSubtypes() {
        // Memoized: a non-empty list is returned as is, while an empty parse result is parsed
        // again on the next call.
        if (!CollectionUtils.isNullOrEmpty(supportedSubtypes)) {
            return supportedSubtypes;
        }
        List<InputMethodSubtype> subtypes = new ArrayList<InputMethodSubtype>();
        XmlResourceParser parser = context.getResources().getXml(R.xml.mocha_support_subtypes);

        try {
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("subtype")) {
                        // The namespace of the first attribute is used to look up every attribute
                        // of the element.
                        String n = parser.getAttributeNamespace(0);
                        // Label and icon values have the leading '@' removed and are parsed as
                        // decimal ids; Long.decode also accepts "0x" hex ids, and the int cast
                        // keeps the low 32 bits, so 0xFFFFFFFF becomes -1.
                        subtypes.add(InputMethodSubtypeCompatUtils.createSubtype(Integer.parseInt(parser.getAttributeValue(n, "label").replace("@", "")), Integer.parseInt(parser.getAttributeValue(n, "icon").replace("@", "")), parser.getAttributeValue(n, "imeSubtypeLocale"), parser.getAttributeValue(n, "imeSubtypeMode"), parser.getAttributeValue(n, "imeSubtypeExtraValue"), (int) Long.decode((parser.getAttributeValue(n, "subtypeId"))).longValue()));
                    }
                }

                // The loop reads getEventType each pass, so advancing here is what moves it toward
                // END_DOCUMENT.
                parser.next();
            }
        } catch (Throwable e) {
            // Any failure, such as a missing attribute making replace or parseInt throw, surfaces
            // as a RuntimeException; the finally block still closes the parser.
            RuntimeException e1 = new RuntimeException(e);
            throw e1;
        } finally {
            parser.close();
        }

        supportedSubtypes = subtypes;
        return subtypes;
    }

    public final List<InputMethodSubtype> getCurrentImeSubtypes(boolean allowsImplicitlySelectedSubtypes) {
        return getEnabledSubtypes(getCurrentInputMethodInfo(), allowsImplicitlySelectedSubtypes);
    }

    public final boolean hasMultipleKeyboardOptions(List<InputMethodInfo> imis, boolean acceptAux) {
        // Counts input methods that offer a usable subtype; one counted only through the last
        // check still makes the result true when this app has two keyboard-mode subtypes.
        int count = 0;
        for (InputMethodInfo imi: imis) {
            // Checked before each item, so the loop stops once two input methods are counted; the
            // check after the loop covers the final item.
            if (count > 1) {
                return true; //fail fast
            }
            List<InputMethodSubtype> subtypes = getEnabledSubtypes(imi, true);
            if (!subtypes.isEmpty()) {
                // Holds the number of auxiliary subtypes in the list.
                int nonAux = 0;
                for (InputMethodSubtype subtype: subtypes) {
                    if (subtype.isAuxiliary()) {
                        ++nonAux;
                    }
                }
                // Skips an input method whose subtypes are all auxiliary, unless acceptAux is set
                // and it has two or more; with acceptAux, two auxiliary subtypes count, one does
                // not. An input method with no enabled subtypes is counted.
                if (subtypes.size() - nonAux <= 0 && (!acceptAux || nonAux <= 1)) {
                    // skip if there are only auxiliary subtypes (unless acceptAux allows them)
                    continue;
                }
            }
            ++count;
        }

        if (count > 1) {
            return true;
        }

        count = 0;
        // Falls back to this app's own enabled list, counting only subtypes in "keyboard" mode.
        List<InputMethodSubtype> mochaSubtypes = getCurrentImeSubtypes(true);
        for (InputMethodSubtype subtype: mochaSubtypes) {
            if ("keyboard".equals(subtype.getMode())) {
                count++;
            }
        }

        return count > 1;
    }

    public final ArrayList<InputMethodSubtype> getSubtypesForLocales(KeyboardState locales) {
        // Output follows the system locale order; locales with no supported subtype are dropped,
        // and two locales matching the same subtype add it twice.
        ArrayList<InputMethodSubtype> result = new ArrayList<>();
        for (int i = 0; i < locales.locales.size(); i++) {
            InputMethodSubtype subtype = findSubtypeForLocale(locales.getLocale(i), supportedSubtypes);
            if (subtype != null) {
                result.add(subtype);
            }
        }
        return result;
    }

    /**
     * Four passes from strict to loose, each returning the first hit in list order; with [fr_FR,
     * fr_CA], system fr_CA hits the exact pass and fr_BE falls through to the language pass and
     * gets fr_FR. A null list means the enabled subtypes; an empty one gives null.
     */
    public final InputMethodSubtype findSubtypeForLocale(Locale systemLocale, List<InputMethodSubtype> subtypes) {
        if (subtypes == null) {
            subtypes = getCurrentImeSubtypes(true);
        }

        final int count = subtypes.size();

        //exact match
        for (int i = 0; i < count; i++) {
            InputMethodSubtype subtype = subtypes.get(i);
            Locale subtypeLocale = InputMethodSubtypeCompatUtils.getLocale(subtype);
            if (subtypeLocale.equals(systemLocale)) {
                return subtype;
            }
        }

        //variant match
        for (int i = 0; i < count; i++) {
            InputMethodSubtype subtype = subtypes.get(i);
            Locale subtypeLocale = InputMethodSubtypeCompatUtils.getLocale(subtype);
            if (subtypeLocale.getLanguage().equals(systemLocale.getLanguage())
                    && subtypeLocale.getCountry().equals(systemLocale.getCountry())
                    && subtypeLocale.getVariant().equals(systemLocale.getVariant())) {
                return subtype;
            }
        }

        //country match
        for (int i = 0; i < count; i++) {
            InputMethodSubtype subtype = subtypes.get(i);
            Locale subtypeLocale = InputMethodSubtypeCompatUtils.getLocale(subtype);
            if (subtypeLocale.getLanguage().equals(systemLocale.getLanguage())
                    && subtypeLocale.getCountry().equals(systemLocale.getCountry())) {
                return subtype;
            }
        }

        //language only
        for (int i = 0; i < count; i++) {
            InputMethodSubtype subtype = subtypes.get(i);
            Locale subtypeLocale = InputMethodSubtypeCompatUtils.getLocale(subtype);
            if (subtypeLocale.getLanguage().equals(systemLocale.getLanguage())) {
                return subtype;
            }
        }

        return null;
    }

    public final void switchSubtype(InputMethodSubtype currentSubtype, InputMethodSubtype nextSubtype, String localeSource) {
        // The analytics event is posted before the state changes; currentSubtype must be non-null
        // since its locale is read.
        AnalyticsEvent event = new AnalyticsEvent("keyboard_language_changed", 4);
        event.put("from", currentSubtype.getLocale());
        event.put("to", nextSubtype.getLocale());
        event.put("reason", localeSource);

        ComponentHolder.component.getKeyboardAnalytics().postEvent(event, false);

        if (context instanceof MochaIME) {
            ((MochaIME) context).getKeyboardAnalytics().setKeyboardLanguage(nextSubtype.getLocale());
        }

        // The new subtype is kept only in memory; nothing is written to preferences here.
        this.currentSubtype = new RichInputMethodSubtype(nextSubtype);
        updateState();
    }

    public final RichInputMethodSubtype getCurrentSubtype() {
        if (forcedSubtype != null) {
            return forcedSubtype;
        }
        return currentSubtype;
    }

    public final Locale getCurrentLocale() {
        if (forcedSubtype != null) {
            return forcedSubtype.getLocale();
        }
        return getCurrentSubtype().getLocale();
    }

    /**
     * Clears every cache under the same lock getEnabledSubtypes takes, so the next lookups
     * re-query the system and reload subtypes.
     */
    public final void reset() {
        synchronized (inputMethodInfoCache) {
            inputMethodInfoCache.cachedInputMethodInfo = null;
            inputMethodInfoCache.currentSubtypesCache.clear();
            inputMethodInfoCache.allSubtypesCache.clear();
        }

        // On the first call from initialize this is null unless a subtype is forced, so a current
        // subtype is always picked then.
        RichInputMethodSubtype currentSubtype = getCurrentSubtype();
        List<InputMethodSubtype> subtypes = loadSubtypes();
        if (currentSubtype == null || !subtypes.contains(currentSubtype.getRawSubtype())) {
            // if subtypes are available, set the first one, otherwise try to find the matching one
            InputMethodSubtype subtype = subtypes.isEmpty() ? findSubtypeForLocale(getSystemLocales().getLocale(0), null) : subtypes.get(0);
            this.currentSubtype = subtype == null ? RichInputMethodSubtype.empty() : new RichInputMethodSubtype(subtype);
        }

        updateState();
    }

    public final void saveSubtypes(ArrayList<InputMethodSubtype> subtypes, boolean systemLocalesMode) {
        // customSubtypes is refilled in place, so callers holding the list from loadSubtypes see
        // the new contents.
        customSubtypes.clear();
        customSubtypes.addAll(subtypes);
        InputMethodSubtype[] subtypeArray = subtypes.toArray(new InputMethodSubtype[0]);

        String encodedSubtypes;
        // An empty list is stored as "", which loadSubtypes() reads back as additionalSubtypeList.
        if (subtypeArray != null && subtypeArray.length != 0) {
            StringBuilder builder = new StringBuilder();
            for (InputMethodSubtype subtype : subtypeArray) {
                if (builder.length() > 0) {
                    builder.append(";");
                }
                builder.append(AdditionalSubtypeUtils.toSubtypeId(subtype));
            }
            encodedSubtypes = builder.toString();
        } else {
            encodedSubtypes = "";
        }
        // Two separate apply calls, each committed asynchronously.
        prefs.edit()
                .putString("custom_input_styles", encodedSubtypes)
                .apply();
        prefs.edit()
                .putBoolean("system_locales_mode", systemLocalesMode)
                .apply();
    }

    public final void updateState() {
        final RichInputMethodSubtype currentSubtype = this.currentSubtype;
        final InputMethodSubtype rawSubtype = currentSubtype.getRawSubtype();

        final List<InputMethodSubtype> enabledSubtypes = getEnabledSubtypes(getCurrentInputMethodInfo(), true);
        final List<InputMethodSubtype> currentIMESubtypes = getCurrentImeSubtypes(false);

        // True when the subtype is in the list that allows implicitly selected subtypes but not in
        // the list that excludes them.
        boolean enabled = enabledSubtypes.indexOf(rawSubtype) != -1 && currentIMESubtypes.indexOf(rawSubtype) == -1;

        Locale systemLocale = context.getResources().getConfiguration().locale;
        List<InputMethodSubtype> currentCycle = LanguageOnSpacebarUtils.languageSubtypes;
        Locale currentLocale = currentSubtype.getLocale();

        // Same locale shows the language, a different language hides it, and the same language
        // with another country uses the flag above; system en_US with en_GB current depends on it.
        if (systemLocale.equals(currentLocale)) {
            LanguageOnSpacebarUtils.showLanguage = true;
        } else if (!systemLocale.getLanguage().equals(currentLocale.getLanguage())) {
            LanguageOnSpacebarUtils.showLanguage = false;
        } else {
            LanguageOnSpacebarUtils.showLanguage = enabled;
        }
        // Replaced after showLanguage is set, with a freshly loaded enabled list for this input
        // method.
        LanguageOnSpacebarUtils.languageSubtypes = getCurrentImeSubtypes(true);

        ensureInitialized();
        Map<InputMethodInfo, List<InputMethodSubtype>> map = this.inputMethodManagerWrapper.getInputMethodManager().getShortcutInputMethodsAndSubtypes();

        // Both fields are reset first; an empty map leaves them null, and an entry with an empty
        // list sets the info but leaves the subtype null.
        this.shortcutInputMethodInfo = null;
        this.shortcutSubtype = null;
        // Only the first entry in the map's iteration order is used.
        for (final InputMethodInfo imi : map.keySet()) {
            final List<InputMethodSubtype> subtypes = map.get(imi);
            {
                this.shortcutInputMethodInfo = imi;
                this.shortcutSubtype = subtypes.size() > 0 ? subtypes.get(0) : null;
                break;
            }
        }
    }

    //endregion
}
