/* Stand-in for the Nimbus ad SDK's main-thread scope that its render jobs run in (not served here; the code names it y2.b_2.a). */
package y2;

public final class b_2 {
    public static final rm.d_2 a = mm.y_2.c();

    private b_2() {
    }
}
