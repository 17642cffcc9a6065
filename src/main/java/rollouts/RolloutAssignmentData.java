package rollouts;

/** Crashlytics' RolloutAssignment under an invented name: the variant, the parameter key and value, the template version. */
public final class RolloutAssignmentData {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final Long templateVersion;

    public RolloutAssignmentData(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, Long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
