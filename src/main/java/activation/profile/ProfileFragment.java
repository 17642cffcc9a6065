package activation.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.player.ActionClickListener;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * The activation step that asks the user to choose this keyboard in the system's input-method
 * picker; its presenter moves on once the keyboard is chosen.
 */
public class ProfileFragment extends Fragment {
    public ProfilePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mocha_activation_switch_keyboard_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.switchButton).setOnClickListener(new ActionClickListener(this, 12));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }
}
