/* Stand-in for the Nimbus ad SDK's module interface (not served here; the code names it app.di3.ServiceModule): a renderer module registers itself with the SDK. */
package app.di3;

public interface ServiceModule {
    void register();
}
