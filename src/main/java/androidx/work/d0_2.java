/** WorkManager's PeriodicWorkRequest under its obfuscated name; a holds the androidx.work.PeriodicWorkRequest. */
package androidx.work;

public final class d0_2 extends j0_2 {
    d0_2(PeriodicWorkRequest request) {
        super(request);
    }
}
