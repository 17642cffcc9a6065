package tracking;

/** Dagger's dagger.Lazy of the live score presenter, as LiveScoreButtonAdapter takes it from LiveScoreHolder. */
public interface DatadogHandle extends providers.DatadogHandle<Object> {
}
