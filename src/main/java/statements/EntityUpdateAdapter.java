package statements;

import androidx.room.RoomDatabase;

/** Room's generated upsert adapters, merged, binding as EntityInsertAdapter does; kind 3 replaces brand keywords. */
public class EntityUpdateAdapter extends EntityInsertAdapter {

    public EntityUpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(dao, database, kind);
    }

    @Override
    public String n() {
        switch (kind) {
            case 3:
                return "INSERT OR REPLACE INTO `brands_keywords` (`id`,`uid`,`brand_uid`,`keyword`) VALUES (nullif(?, 0),?,?,?)";
            default:
                throw new IllegalStateException("No upsert adapter of kind " + kind);
        }
    }
}
