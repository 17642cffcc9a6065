package viewmodel;

import androidx.lifecycle.ViewModelProvider;

/** AndroidX's ViewModelProvider.NewInstanceFactory under an invented name: builds view models through their no-argument constructors. */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
}
