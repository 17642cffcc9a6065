package binding;

import android.view.LayoutInflater;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * Two jobs under one name: kind 0 holds a screen's component with its owner; kind 1 is the
 * binding of mocha_activation_activity, whose value is the FrameLayout R.id.fragment_container.
 */
public final class ContainerBinding {
    public final Object value;
    public final int kind;
    public Object owner;

    public ContainerBinding(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public static ContainerBinding inflate(LayoutInflater inflater) {
        return new ContainerBinding(inflater.inflate(R.layout.mocha_activation_activity, null, false), 1);
    }
}
