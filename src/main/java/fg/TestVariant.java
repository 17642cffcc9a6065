package fg;

/** The A/B test variant that the SDK is started under; the app names only CONTROL. */
public enum TestVariant implements experiments.VariantProvider {
    CONTROL
}
