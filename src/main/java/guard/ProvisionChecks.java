package guard;

/** The provision checks of the app graph under another name; they are ime.MochaIMEHolder's (checkProvided). */
public final class ProvisionChecks extends ime.MochaIMEHolder {
    private ProvisionChecks() {
    }
}
