/* Stand-in for the Nimbus ad SDK's load error (not served here; the code names it x2.h_2, DispatchEventCoroutine render.LoadError). */
package x2;

public class h_2 extends Exception {
    public h_2(String message) {
        super(message);
    }
}
