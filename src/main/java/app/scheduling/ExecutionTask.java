/*
 * Plays one of two roles, fixed by which constructor ran. The TypeArgument constructor sets kind
 * 1, and invoke then prepares the given Builder and puts the attempt value with both type
 * arguments. The DownloadSession constructor sets kind 2, and execute then reschedules the
 * transport job through the session's UploadScheduler one attempt later and returns null. The
 * shared fields are cast back to the types that each role's constructor stored.
 */
package app.scheduling;

import callbacks.Invoker;

import sessions.TypingSessionAnalytics;

import transport.TransportContext;

import types.Builder;
import text.Strings;
import types.TypeArgument;

public final class ExecutionTask implements TypingSessionAnalytics, Invoker {
    public final int attempt;
    public final Object event;
    public final Object owner;
    public final int kind;

    public ExecutionTask(int i, TypeArgument typeArgument, TypeArgument typeArgument2) {
        this.kind = 1;
        this.attempt = i;
        this.owner = typeArgument;
        this.event = typeArgument2;
    }

    @Override 
    public final void invoke(Object obj) {
        // invoke accepts only the kind-1 form; for any other kind it reports the argument, and
        // `throw null` then raises a NullPointerException.
        if (this.kind != 1) {
            Strings.reportUnexpected(obj);
            throw null;
        }
        TypeArgument typeArgument = (TypeArgument) this.owner;
        TypeArgument typeArgument2 = (TypeArgument) this.event;
        Builder builder = (Builder) obj;
        builder.prepare();
        builder.put(this.attempt, typeArgument, typeArgument2);
    }

    public ExecutionTask(DownloadSession payloadTransformer, Object obj, int i) {
        this.kind = 2;
        this.owner = payloadTransformer;
        this.event = obj;
        this.attempt = i;
    }

    @Override 
    public final Object execute() {
        DownloadSession downloadSession = (DownloadSession) this.owner;
        TransportContext jobInfo = (TransportContext) this.event;
        // For example, a job stored with attempt 2 is scheduled as attempt 3; the false flag is
        // passed to schedule unchanged.
        int nextAttempt = this.attempt + 1;
        ((UploadScheduler) downloadSession.keyboardState).schedule(jobInfo, nextAttempt, false);
        return null;
    }
}
