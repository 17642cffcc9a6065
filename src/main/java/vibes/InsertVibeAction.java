/*
 * Performs one vibe insertion when the emitter runs it. It counts an analytics event for the
 * vibe's type, hands the vibe's creative and the uri to VibeInserter.insertCreative, and for GIFs
 * also launches a coroutine that records the share. The emitter ends with onComplete on success
 * and with onError for any Throwable, including a type that has no counter.
 */
package vibes;

import android.net.Uri;

import com.qualeren.sdk.Vibe;

import app.vibe.VibeCapability;
import io.reactivex.CompletableEmitter;
import coroutines.CoroutineLauncher;
import errors.UnsupportedPanelException;
import reactive.CompletableAction;
import analytics.KeyboardAnalytics;
import util.Intrinsics;

public final class InsertVibeAction implements CompletableAction {

    public final VibeInserter vibeInserter;
    public final Vibe.Type vibeType;
    public final VibeCapability capability;
    public final VibeItem vibe;
    public final Uri uri;

    public InsertVibeAction(VibeInserter outerInstance, Vibe.Type type, VibeCapability vibeCapability, VibeItem vibeEntry, Uri uri) {
        this.vibeInserter = outerInstance;
        this.vibeType = type;
        this.capability = vibeCapability;
        this.vibe = vibeEntry;
        this.uri = uri;
    }

    @Override
    public final void run(CompletableEmitter completableEmitter) {
        VibeInserter vibeInserter = this.vibeInserter;
        Intrinsics.checkNotNullParameter(vibeInserter, "this$0");
        Vibe.Type vibeType = this.vibeType;
        Intrinsics.checkNotNullParameter(vibeType, "$vibeType");
        VibeCapability vibeCapability = this.capability;
        Intrinsics.checkNotNullParameter(vibeCapability, "$capability");
        VibeItem entry = this.vibe;
        Intrinsics.checkNotNullParameter(entry, "$vibe");
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        try {
            String counterName;
            // Only wallpaper, GIF and sticker types have a counter; any other type throws before
            // anything is counted or inserted, and the catch below turns that into onError.
            switch (vibeType) {
                case WALLPAPER:
                    counterName = "wallpaper_inserted_count";
                    break;
                case GIF:
                    counterName = "gifs_inserted_count";
                    break;
                case STICKER:
                    counterName = "sticker_inserted_count";
                    break;
                default:
                    throw new UnsupportedPanelException(12, 0);
            }

            ((KeyboardAnalytics) vibeInserter.keyboardAnalytics).countEvent(counterName);
            Vibe.Creative creative = entry.getFormat();
            Intrinsics.checkNotNullParameter(creative, "format");
            // The flag tells insertCreative whether the editor's accepted MIME types include this
            // creative's type, e.g. true for a creative typed image/gif when the editor lists
            // image/gif.
            VibeInserter.insertCreative(vibeInserter, vibeCapability.editorMimeTypes.contains(creative.getType()), uri, entry.getFormat());
            if (entry.getVibe().getType().isGif()) {
                // The coroutine is launched in the inserter's main scope, and onComplete follows
                // straight after the launch call.
                CoroutineLauncher.launch(vibeInserter.mainScope, null, new RegisterGifShareCoroutine(entry, null), 3);
            }

            completableEmitter.onComplete();
        } catch (Throwable ex) {
            completableEmitter.onError(ex);
        }
    }
}
