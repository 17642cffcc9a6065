package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/** Lifecycle's ViewModel.viewModelScope under another invented name; hands on to scopes.AudioLog. */
public final class AudioLog {
    private AudioLog() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return scopes.AudioLog.viewModelScope(viewModel);
    }
}
