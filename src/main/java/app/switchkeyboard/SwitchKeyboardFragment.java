package app.switchkeyboard;

import activation.profile.ProfileFragment;

/** The switch-keyboard step as the activation navigator and the click handler name it. */
public final class SwitchKeyboardFragment extends ProfileFragment {
}
