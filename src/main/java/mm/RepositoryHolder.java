package mm;

import app.ui.binding2.ChatViewBinding;

/** Holds the SDK's repository container (ChatViewBinding in its provider role); set at start. */
public final class RepositoryHolder {
    public static ChatViewBinding repository;

    private RepositoryHolder() {
    }
}
