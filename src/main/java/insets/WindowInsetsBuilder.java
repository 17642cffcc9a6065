package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** The builder behind AndroidX's WindowInsetsCompat.Builder under an invented name; setInsets sets the system window insets. */
public final class WindowInsetsBuilder {
    public final WindowInsetsCompat.Builder builder;

    public WindowInsetsBuilder(WindowInsetsCompat insets) {
        this.builder = new WindowInsetsCompat.Builder(insets);
    }

    @SuppressWarnings("deprecation")
    public void setInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
