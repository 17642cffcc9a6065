/*
 * Builder whose constructor passes DownloadSession.prototype() to the b0_2 base.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.b0_2;

public final class PreferencesProtoBuilderFull
    extends b0_2 {
	
    public PreferencesProtoBuilderFull() {
        super(DownloadSession.prototype());
    }}
