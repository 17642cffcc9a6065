package core;

/** Dagger's null checks of the app graph under another name; they are ime.MochaIMEHolder's (requireProvided is checkProvided). */
public final class Checks extends ime.MochaIMEHolder {
    private Checks() {
    }

    public static <T> T requireProvided(T value) {
        return checkProvided(value);
    }
}
