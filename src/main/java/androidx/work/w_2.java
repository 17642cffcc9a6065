/** WorkManager's OneTimeWorkRequest.Builder under its obfuscated name; hands on to androidx.work.OneTimeWorkRequest.Builder. */
package androidx.work;

public final class w_2 extends i0_2 {
    public w_2(Class<? extends ListenableWorker> workerClass) {
        super(new OneTimeWorkRequest.Builder(workerClass));
    }

    @Override
    j0_2 wrap(WorkRequest request) {
        return new x_2((OneTimeWorkRequest) request);
    }
}
