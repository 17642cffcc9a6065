/* Stand-in for the Nimbus ad SDK's request client (not served here; the code names it render.RenderClient): the client app.nimbus.sendRequest sends an ad request through. */
package render;

public interface RenderClient {
}
