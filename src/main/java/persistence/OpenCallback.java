package persistence;

/** Room's RoomOpenHelper under an invented name; the same as t1.k0_2. */
public class OpenCallback extends t1.k0_2 {
    public OpenCallback(DatabaseConfiguration config, androidx.room.RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config, delegate, identityHash, legacyHash);
    }
}
