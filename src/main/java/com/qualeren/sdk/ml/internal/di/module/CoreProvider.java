/*
 * Serves three CoreModule values through get(), picked by index. Index 0 gives the
 * databaseProvider value cast to ZipExtractor. Index 1 gives the searchRepository value, checked
 * by q_2.p under the label moshi and cast to g0_2. Any other index gives preferences.
 */
package com.qualeren.sdk.ml.internal.di.module;

import com.qualeren.sdk.ml.internal.framework.cache.ZipExtractor;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;

import ii.c_2;
import jh.g0_2;
import mm.y_2;

import wi.q_2;

public final class CoreProvider implements c_2 {
    public final int index;
    public final CoreModule module;

    public CoreProvider(CoreModule module, int i) {
        this.index = i;

        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.index;
        CoreModule coreModule = this.module;
        switch (i) {
            case 0:
                Object value = coreModule.databaseProvider.getValue();
                y_2.q(value);
                return (ZipExtractor) value;
            case 1:
                Object value2 = coreModule.searchRepository.getValue();
                q_2.p(value2, "moshi");
                return (g0_2) value2;
            default:
                // Preferences is a plain field, not an n_2 wrapper, so this case returns it
                // directly, with no getValue() call.
                VersionPreferences versionPreferences = coreModule.preferences;
                y_2.q(versionPreferences);
                return versionPreferences;
        }
    }
}
