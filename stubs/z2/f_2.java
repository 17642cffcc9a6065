/* Stand-in for the Nimbus ad SDK's banner format of an impression (not served here; the code names it z2.f_2). */
package z2;

public class f_2 {
    public final int width;
    public final int height;
    public final byte position;
    public final byte[] api;

    /** mask tells which of the trailing arguments are left at their defaults; formats is not kept. */
    public f_2(int width, int height, byte position, byte[] api, Object[] formats, int mask) {
        this.width = width;
        this.height = height;
        this.position = position;
        this.api = api;
    }
}
