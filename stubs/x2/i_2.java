/* Stand-in for the Nimbus ad SDK's request interceptors (not served here; the code names the list x2.i_2.a): each is a java.util.function.Consumer given the request before it loads. */
package x2;

import java.util.ArrayList;

public final class i_2 {
    public static final ArrayList a = new ArrayList();

    private i_2() {
    }
}
