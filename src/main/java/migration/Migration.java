package migration;

/** Room's Migration under an invented name: moves a database from startVersion to endVersion. */
public abstract class Migration extends androidx.room.migration.Migration {
    protected Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
