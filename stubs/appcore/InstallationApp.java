/* Stand-in for the FirebaseApp that Firebase installations read (Firebase is not had here): its context and persistence key. */
package appcore;

import android.content.Context;

/** The Firebase app an installation belongs to: its context, and the key its stored files are named by. */
public final class InstallationApp {
    public final Context context;
    public final String name;
    public final String applicationId;
    public boolean deleted;

    public InstallationApp(Context context, String name, String applicationId) {
        this.context = context;
        this.name = name;
        this.applicationId = applicationId;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getPersistenceKey() {
        return name + "+" + applicationId;
    }
}
