package settings;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;

/** AndroidX Preference's group adapter under an invented name. */
public final class PreferenceAdapter extends PreferenceGroupAdapter {
    public PreferenceAdapter(PreferenceGroup group) {
        super(group);
    }
}
