package insets;

import androidx.core.view.OnApplyWindowInsetsListener;

/** AndroidX's OnApplyWindowInsetsListener under an invented name; a subtype of it. */
public interface ThemeProvider extends OnApplyWindowInsetsListener {
}
