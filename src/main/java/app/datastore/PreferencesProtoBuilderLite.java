/*
 * Builder whose constructor passes StickerPacksViewModel.prototype() to the b0_2 base.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.b0_2;

public final class PreferencesProtoBuilderLite
    extends b0_2 {
	
    public PreferencesProtoBuilderLite() {
        super(StickerPacksViewModel.prototype());
    }}
