package lifecycle;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment lifecycle callbacks; kind 1 injects each fragment, before it attaches, through its
 * activity's dagger.android injector (fragments the injector has no factory for are left alone).
 */
public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final int kind;

    public FragmentCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        if (kind == 1 && f.getActivity() instanceof hi.d_2) {
            hi.b_2 injector = ((hi.d_2) f.getActivity()).androidInjector();
            if (injector instanceof hi.c_2) {
                ((hi.c_2) injector).injector.maybeInject(f);
            } else {
                injector.a(f);
            }
        }
    }
}
