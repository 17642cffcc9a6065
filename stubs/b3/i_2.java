/* Stand-in for the Nimbus ad SDK's ad size (not served here; the code names it b3.i_2). */
package b3;

public class i_2 {
    public final int width;
    public final int height;

    public i_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
