/*
 * Public, mutable static defaults for one- and two-argument callbacks.
 */
package app.core.model;

public abstract class KeyboardDefaults {
    public static callbacks.Callback2 defaultCoroutine = defaults.CallbackDefaults.DEFAULT;
    public static callbacks.Callback1 defaultTask = plugins.PluginLambdas.pluginSetLoader;
    /**
     * Runs no work when invoked and yields the empty list.
     */
    public static callbacks.Callback2 emptyCoroutine = new IdleCoroutine((continuations.TaskContinuation) null);
}
