/* Stand-in for the Nimbus ad SDK's ad request (not served here; the code names it e3.d_2): a position and one impression to fill. */
package e3;

public class d_2 {
    /** The supported API frameworks the code puts on a banner. */
    public static final byte[] i = {3, 5, 6, 7};
    /** The video types the code puts on a fullscreen impression. */
    public static final String[] j = {"video/mp4", "video/webm"};

    /** The position (placement name) asked for. */
    public final String a;
    /** The bid request; its a holds the impressions. */
    public final Request b;
    /** The placement id, when one is given. */
    public String e;
    /** The sizes a fullscreen request accepts. */
    public b3.i_2[] c;
    /** An int the code sets to 0 on a fullscreen request. */
    public int f;

    public d_2(String position) {
        this.a = position;
        this.b = new Request(new z2.d0_2[] {new z2.d0_2()});
    }

    /** The placement id (e), as the SDK's jobs read it. */
    public final String getPlacement() {
        return e;
    }

    /** Readies the request before it is sent; the stand-in has nothing to ready (the manager runs the interceptors). */
    public final void prepare() {
    }

    /** The position this request asks for. */
    public final String a() {
        return a;
    }

    /** The bid request's body: the impressions. */
    public static final class Request {
        public final z2.d0_2[] a;

        public Request(z2.d0_2[] impressions) {
            this.a = impressions;
        }
    }
}
