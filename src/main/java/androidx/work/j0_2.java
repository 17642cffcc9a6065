/** WorkManager's WorkRequest under its obfuscated name; a holds the androidx.work.WorkRequest that is enqueued. */
package androidx.work;

public abstract class j0_2 {
    public final WorkRequest a;

    j0_2(WorkRequest request) {
        a = request;
    }
}
