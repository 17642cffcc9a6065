package app.mivilor;

public interface Defaults {
    /**
     * Shared default bound to the single MiviLorConstants instance.
     */
    MiviLorConstants DEFAULT = MiviLorConstants.INSTANCE;
}
