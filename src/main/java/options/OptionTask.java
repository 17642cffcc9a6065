package options;

/** A pending task of an option, cancelled when the option is switched off with a value set (ThemesMergeLambda kind 1). */
public interface OptionTask {
    void cancel();
}
