package ia;

/** A library callback under its obfuscated name: run is its one action (DatabaseProxy resubscribes the vibe search results). */
public interface e_2 extends Runnable {
}
