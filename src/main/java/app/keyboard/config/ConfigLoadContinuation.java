/*
 * Carries state for ConfigStore.load. On resumption it records the incoming result, sets the top
 * bit of label so that label turns negative, and re-enters load with itself.
 */
package app.keyboard.config;

public final class ConfigLoadContinuation extends pj.c_2 {
    public Object result;
    public int label;
    public final ConfigStore store;

    public ConfigLoadContinuation(ConfigStore configStore, nj.d_2 continuation) {
        super(continuation);
        this.store = configStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.load(this);
    }
}
