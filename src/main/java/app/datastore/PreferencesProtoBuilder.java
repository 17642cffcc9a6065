/*
 * Builder whose constructor passes ViewModelFactory.prototype() to the b0_2 base.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.b0_2;

public final class PreferencesProtoBuilder
    extends b0_2 {
	
    public PreferencesProtoBuilder() {
        super(ViewModelFactory.prototype());
    }
}
