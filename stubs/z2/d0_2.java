/* Stand-in for the Nimbus ad SDK's request impression (not served here; the code names it z2.d0_2). */
package z2;

public class d0_2 {
    /** The banner format asked for. */
    public f_2 a;
    /** The video format asked for. */
    public e1_2 b;
    /** 1 for an interstitial. */
    public int d;
}
