/* Stand-in for the Nimbus ad SDK's ad sizes (not served here; the code names it z2.u): a is the width, b the height. */
package z2;

public final class u {
    public static final u c = new u(320, 480);
    public static final u d = new u(320, 50);
    public static final u e = new u(300, 250);

    public final int a;
    public final int b;

    public u(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
