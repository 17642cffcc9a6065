package support;

import androidx.core.view.WindowInsetsCompat;

import insets.WindowInsetsBuilder;

/** AndroidX's WindowInsetsCompat.Builder under an invented name: starts from the given insets; hands on to the real builder. */
public final class InsetsHelper {
    public final WindowInsetsBuilder builder;

    public InsetsHelper(WindowInsetsCompat insets) {
        this.builder = new WindowInsetsBuilder(insets);
    }

    public WindowInsetsCompat build() {
        return builder.builder.build();
    }
}
