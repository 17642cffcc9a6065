package download;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Vibe;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import vibes.VibeDownloader;

/**
 * A pack download as the source of an Observable: the pack's vibes of the type, as the SDK lists them, are downloaded
 * one by one into a folder named after the pack, and the fraction done is emitted after each. kind is the merged
 * source's branch; 7 is the pack download.
 */
public final class DownloadCall implements ObservableOnSubscribe<Float> {
    public final int kind;
    public final VibeDownloader downloader;
    public final String packId;
    public final Vibe.Type type;

    public DownloadCall(int kind, VibeDownloader downloader, String packId, Vibe.Type type) {
        this.kind = kind;
        this.downloader = downloader;
        this.packId = packId;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(ObservableEmitter<Float> emitter) throws Exception {
        List<Vibe> vibes = (List<Vibe>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MochaSdk.Vibes().fetchVibesByQuery(type, packId, continuation));
        int count = vibes.size();
        for (int i = 0; i < count && !emitter.isDisposed(); i++) {
            downloader.downloadCreatives(vibes.get(i), packId);
            emitter.onNext((i + 1) / (float) count);
        }
        emitter.onComplete();
    }
}
