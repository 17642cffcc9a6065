/*
 * Turns a uri into a completable insertion: invoke pairs the uri with the inserter, vibe type,
 * capability and vibe captured at construction and wraps an InsertVibeAction built from them in an
 * EmitterCompletable.
 */
package vibes;

import android.net.Uri;

import com.qualeren.sdk.Vibe;

import app.vibe.VibeCapability;
import completion.EmitterCompletable;
import functions.Callback1;
import lambdas.FunctionBase;
import util.Intrinsics;

public final class InsertVibeLambda extends FunctionBase implements Callback1 {

    public final VibeInserter vibeInserter;
    public final Vibe.Type vibeType;
    public final VibeCapability capability;
    public final VibeItem vibe;

    public InsertVibeLambda(VibeInserter outerInstance, Vibe.Type type, VibeCapability vibeCapability, VibeItem vibeEntry) {
        super(1);
        this.vibeInserter = outerInstance;
        this.vibeType = type;
        this.capability = vibeCapability;
        this.vibe = vibeEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // A null uri fails here, before any action is built.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new EmitterCompletable(new InsertVibeAction(this.vibeInserter, this.vibeType, this.capability, this.vibe, uri));
    }
}
