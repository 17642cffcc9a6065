/*
 * Shared view of a vibe entry, implemented here by AdView and MediaView.
 */
package vibes;

import com.qualeren.sdk.Vibe;

public interface VibeItem {
    String getDescription();

    Vibe.Creative getFormat();

    int getIndex();

    Vibe getVibe();
}
