package experiments;

/** What carries the A/B test variant (the SDK's TestVariant); SwitchLambda kind 17 reads it as the install variant, always "control". */
public interface VariantProvider {
}
