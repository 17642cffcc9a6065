package injection;

/** A switch-by-id provider of the app graph: javax.inject.Provider under an invented name. */
public interface BindingFactory extends ij.a_2 {
}
