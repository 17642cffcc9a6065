/* Stand-in for the Nimbus ad SDK's video format of an impression (not served here; the code names it z2.e1_2). */
package z2;

public class e1_2 {
    public final String[] mimes;
    public final byte[] protocols;

    public e1_2(String[] mimes, byte[] protocols) {
        this.mimes = mimes;
        this.protocols = protocols;
    }
}
