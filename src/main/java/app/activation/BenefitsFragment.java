package app.activation;

/** The benefit slides step as the activation navigator and activity name it. */
public final class BenefitsFragment extends ActivationScreen {
}
