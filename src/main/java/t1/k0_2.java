package t1;

import androidx.room.RoomOpenHelper;

/** Room's RoomOpenHelper under its obfuscated name; a subclass of androidx.room.RoomOpenHelper. */
public class k0_2 extends RoomOpenHelper {
    public k0_2(k_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
