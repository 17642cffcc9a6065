package app.activation;

import androidx.fragment.app.Fragment;

/** A fragment that makes its ActivationViewModel with the injected factory. */
public abstract class ActivationViewModelHolder extends Fragment {
    public ViewModelFactory viewModelFactory;
}
