/** WorkManager's OneTimeWorkRequest under its obfuscated name; a holds the androidx.work.OneTimeWorkRequest. */
package androidx.work;

public final class x_2 extends j0_2 {
    x_2(OneTimeWorkRequest request) {
        super(request);
    }
}
