/*
 * Holds two lists of MIME types that say how content can reach a target app: one for the editor's
 * content channel and one for intents. It also picks which creative to send. selectBestCreative
 * walks the preferred types in order and returns the widest creative of the first type that has
 * any match. equals, hashCode and toString follow value semantics over both lists.
 */
package app.vibe;

import android.content.ClipDescription;

import com.qualeren.sdk.Vibe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VibeCapability {
    /**
     * Both lists must be non-null, because hashCode dereferences them without a check.
     */
    public final List editorMimeTypes;
    public final List intentMimeTypes;

    public VibeCapability(List list, List list2) {
        this.editorMimeTypes = list;
        this.intentMimeTypes = list2;
    }

    /**
     * The first list gives the preference order and list2 is the pool of creatives. For types
     * image/gif then image/png, with gif creatives of widths 200, 480 and 480, the first 480-wide
     * gif is returned and png is never examined. A null pool, or no match for any type, yields
     * null.
     */
    public static Vibe.Creative selectBestCreative(List list, List list2) {
        Vibe.Creative highestResolution = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String mimeType = (String) it.next();
            if (list2 == null) {
                continue;
            }
            // Among the creatives matching this MIME type, take the first widest one
            ArrayList matching = new ArrayList();
            for (Object item : list2) {
                if (ClipDescription.compareMimeTypes(((Vibe.Creative) item).getType(), mimeType)) {
                    matching.add(item);
                }
            }
            Vibe.Creative widest = null;
            int maxWidth = 0;
            for (Object item : matching) {
                Vibe.Creative creative = (Vibe.Creative) item;
                int width = creative.getWidth();
                // The strict comparison keeps the earliest creative when widths are equal.
                if (widest == null || maxWidth < width) {
                    widest = creative;
                    maxWidth = width;
                }
            }
            highestResolution = widest;
            if (highestResolution != null) {
                break;
            }
        }
        return highestResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VibeCapability)) {
            return false;
        }
        VibeCapability vibeCapability = (VibeCapability) obj;
        if (!Intrinsics.areEqual(this.editorMimeTypes, vibeCapability.editorMimeTypes)) {
            return false;
        }
        return Intrinsics.areEqual(this.intentMimeTypes, vibeCapability.intentMimeTypes);
    }

    @Override
    public final int hashCode() {
        return this.intentMimeTypes.hashCode() + (this.editorMimeTypes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VibeCapability(editorMimeTypes=" + this.editorMimeTypes + ", intentMimeTypes=" + this.intentMimeTypes + ")";
    }
}
