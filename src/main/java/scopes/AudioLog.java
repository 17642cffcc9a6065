package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Lifecycle's ViewModel.viewModelScope under an invented name; hands on to androidx.lifecycle.ViewModelKt. */
public final class AudioLog {
    private AudioLog() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
