package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompat's activity under the name the dialog code gives it. */
public abstract class StickerPackStore extends AppCompatActivity {
}
