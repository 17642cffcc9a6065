package sync;

/** The app's sync manager as the data-layer wiring takes it; network.connectivity.ConnectivityListener extends it. */
public interface SyncManager {
}
