package token;

import app.internal.DownloadSession;

/** WorkManager's StartStopToken under an invented name: the token a started work generation is stopped by. */
public final class StartToken {
    public final DownloadSession id;

    public StartToken(DownloadSession id) {
        this.id = id;
    }
}
