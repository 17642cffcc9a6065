/*
 * Shows the terms screen and sets its button's click listener. On each resume it asks the
 * presenter to skip the step if the terms were accepted earlier.
 */
package splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import analytics.Analytics;

import app.ads.player.ActionClickListener;

import com.qualeren.sdk.events.internal.data.EventDao;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import ui.activation.ActivationHistory;
import ui.activation.ActivationNavigator;

/** The activation flow's first step: the terms, accepted with the OK button, and the privacy policy. */
public final class SplashFragment extends Fragment {
    /** Set by app.injection.MembersInjector (kind 10): the step's prefs holder, analytics and navigator. */
    public EventDao eventDao;
    public SplashPresenter presenter;

    public final SplashPresenter presenter() {
        // The presenter is built on first use from the injected EventDao's fields. eventDao must
        // be set before onResume, or this line throws a NullPointerException.
        if (presenter == null) {
            // Each field is cast to the type the presenter needs, and a field of another type
            // fails here with ClassCastException.
            presenter = new SplashPresenter((Analytics) eventDao.deleteAdapter, ((ActivationHistory) eventDao.database).preferences, (ActivationNavigator) eventDao.sharedStatement);
        }
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mocha_activation_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener gets this fragment and kind 11, which picks its action.
        view.findViewById(R.id.button).setOnClickListener(new ActionClickListener(this, 11));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, not only on creation, so coming back to this step after
        // accepting the terms moves straight on.
        presenter().onResume();
    }
}
