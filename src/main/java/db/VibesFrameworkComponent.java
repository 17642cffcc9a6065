package db;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.qualeren.sdk.internal.framework.data.SyncScope;

import data.DataComponent;

import injection.AppComponent;

/**
 * The vibes framework's component as the keyboard's vibes graph reads it (ContentPanelType.component): the vibes
 * data source, the IO dispatcher's provider, the core component and the vibes database's provider.
 */
public interface VibesFrameworkComponent {
    DataComponent dataComponent();

    Object getApiProvider();

    Object getCoreComponent();

    Object getVibesDatabaseProvider();

    /**
     * The vibes' content sync, as the new-content worker runs it before it reads the packs: the SDK's vibes sync,
     * whose notice of new content started the worker, may still be running; this returns once it has ended, so
     * that the packs read are all there.
     */
    default void sync() {
        WorkManager workManager = WorkManager.getInstance(((AppComponent) getCoreComponent()).appContext);
        try {
            for (;;) {
                boolean running = false;
                for (WorkInfo work : workManager.getWorkInfosForUniqueWork(SyncScope.VIBES.workName).get()) {
                    running |= work.getState() == WorkInfo.State.RUNNING;
                }
                if (!running) return;
                Thread.sleep(500);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
