/*
 * Builds the list shown for language settings: every supported input method subtype, each wrapped
 * in a SettingsSubtype whose enabled flag says whether it is currently enabled. Both lists come
 * from the shared RichInputMethodManager instance. The enabled subtypes are turned into ids with
 * AdditionalSubtypeUtils.toSubtypeId, and each supported subtype is matched to them by the same
 * id.
 */
package app.core.model;

import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.common.CollectionUtils;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsSubtype;
import com.qualeren.keyboard.inputmethod.latin.utils.AdditionalSubtypeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SettingsLanguagesProvider implements ImeLanguagesProvider {
    public final KeyboardServicesStub owner;

    public SettingsLanguagesProvider(KeyboardServicesStub keyboardServicesStub) {
        this.owner = keyboardServicesStub;
    }

    @Override
    public final ArrayList getImeLanguages() {
        RichInputMethodManager richInputMethodManager = RichInputMethodManager.instance;
        // Must run before either subtype list is loaded from the manager.
        richInputMethodManager.ensureInitialized();
        List allSubtypes = richInputMethodManager.loadSupportedSubtypes();
        List enabledSubtypes = richInputMethodManager.getCurrentImeSubtypes(true);
        ArrayList additionalSubtypes = AdditionalSubtypeUtils.additionalSubtypeList;
        ArrayList arrayList = new ArrayList();
        // The enabled subtypes are wrapped here and unwrapped again below, which leaves a plain
        // list of enabled subtypes.
        for (InputMethodSubtype settingsSubtype : (List<InputMethodSubtype>) enabledSubtypes) {
            arrayList.add(new SettingsSubtype(settingsSubtype));
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((SettingsSubtype) it.next()).subtype);
        }
        ArrayList arrayList3 = new ArrayList();
        List arrayList4 = new ArrayList();
        // When no subtype is enabled, the key set stays empty and every entry below is flagged
        // false.
        if (!CollectionUtils.isNullOrEmpty(arrayList2)) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList4.add(AdditionalSubtypeUtils.toSubtypeId((InputMethodSubtype) it2.next()));
            }
        }
        // A HashSet gives constant-time lookups, and enabled subtypes that share an id collapse
        // into one key.
        HashSet enabledKeys = new HashSet(arrayList4);
        // Every subtype is listed; those found among the enabled ones are flagged as enabled.
        Iterator it3 = allSubtypes.iterator();
        while (it3.hasNext()) {
            InputMethodSubtype inputMethodSubtype = (InputMethodSubtype) it3.next();
            SettingsSubtype settingsSubtype2 = new SettingsSubtype(inputMethodSubtype);
            // Matching is by id, not by object identity. For example, if enabled subtypes A and C
            // appear among supported subtypes A, B and C, the result flags A and C true and B
            // false.
            settingsSubtype2.enabled = enabledKeys.contains(AdditionalSubtypeUtils.toSubtypeId(inputMethodSubtype));
            arrayList3.add(settingsSubtype2);
        }
        // The result follows the order of loadSupportedSubtypes, not the order of the enabled
        // list.
        return arrayList3;
    }
}
