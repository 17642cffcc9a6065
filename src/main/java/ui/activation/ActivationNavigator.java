/*
 * Drives the activation flow's screen changes inside the hosting activity's support fragment
 * manager. getCurrentScreen maps the top fragment to an ActivationScreen value. Each show method
 * checks it first, so a call made while that screen is already on top does nothing and no
 * duplicate transaction is queued. replaceFragment then swaps whatever occupies the fragment
 * container for the new fragment.
 */
package ui.activation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.switchkeyboard.SwitchKeyboardFragment;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.List;

import activation.data.DataSource;

import collections.CollectionSorts;

import td.ActivationExtensions;

import app.keyboard.activation.ActivationAddKeyboardFragment;

import app.activation.BenefitsFragment;

import wi.Intrinsics;

import activation.CollectDataFragment;

import splash.SplashFragment;

import activation2.ActivationSuccessFragment;

public final class ActivationNavigator implements DataSource {

    /**
     * Set once in the constructor; the fragment manager comes from this activity and carries every
     * transaction made here.
     */
    public final ActivationActivity activity;
    public final FragmentManager fragmentManager;

    public ActivationNavigator(
         ActivationActivity activity,
         ActivationExtensions activationExtensions
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activationExtensions, "activationExtensions");
        this.activity = activity;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
    }

    /**
     * Only the last fragment in the manager's list is inspected. An empty list gives null, which
     * fails every instanceof test and yields NONE, and any fragment type not listed here also
     * yields NONE.
     */
    public final ActivationScreen getCurrentScreen() {
        List fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Fragment lastOrNull = (Fragment) CollectionSorts.lastOrNull(fragments);
        return lastOrNull instanceof SplashFragment
                ? ActivationScreen.SPLASH
                : lastOrNull instanceof BenefitsFragment
                ? ActivationScreen.BENEFITS
                : lastOrNull instanceof CollectDataFragment
                ? ActivationScreen.COLLECT_DATA
                : lastOrNull instanceof ActivationAddKeyboardFragment
                ? ActivationScreen.ADD_KEYBOARD
                : lastOrNull instanceof SwitchKeyboardFragment
                ? ActivationScreen.SWITCH_KEYBOARD
                : lastOrNull instanceof ActivationSuccessFragment
                ? ActivationScreen.SUCCESS
                : ActivationScreen.NONE;
    }

    /**
     * The guard makes repeated calls harmless: while the add-keyboard fragment is on top this
     * returns without building a new fragment. The three show methods below follow the same
     * pattern for their own screens.
     */
    public final void showAddKeyboard() {
        if(getCurrentScreen() != ActivationScreen.ADD_KEYBOARD) {
            replaceFragment(new ActivationAddKeyboardFragment());
        }
    }

    public final void showCollectData() {
        if(getCurrentScreen() != ActivationScreen.COLLECT_DATA) {
            replaceFragment(new CollectDataFragment());
        }
    }

    public final void showSuccess() {
        if(getCurrentScreen() != ActivationScreen.SUCCESS) {
            replaceFragment(new ActivationSuccessFragment());
        }
    }

    public final void showSwitchKeyboard() {
        if(getCurrentScreen() != ActivationScreen.SWITCH_KEYBOARD) {
            replaceFragment(new SwitchKeyboardFragment());
        }
    }

    /**
     * Replaces the container's contents with no tag and without adding to the back stack.
     * commitAllowingStateLoss lets this run even after the activity has saved its state, but the
     * change can then be lost when that state is restored.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = this.fragmentManager;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commitAllowingStateLoss();
    }
}
