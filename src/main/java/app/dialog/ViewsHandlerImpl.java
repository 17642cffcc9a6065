package app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.KeyEvent;

/**
 * AppCompat's delegate implementation as the dialog code names it: the context its night-mode receivers register
 * with, and the window's panels, of which an open one is closed by the back key.
 */
public class ViewsHandlerImpl {
    public final Context context;
    public final SparseArray<Panel> panels = new SparseArray<>();

    public ViewsHandlerImpl(Context context) {
        this.context = context;
    }

    /** The panel of a window feature, made on first request. */
    public Panel getPanel(int featureId) {
        Panel panel = panels.get(featureId);
        if (panel == null) {
            panel = new Panel(featureId);
            panels.put(featureId, panel);
        }
        return panel;
    }

    public void closePanel(Panel panel, boolean doCallback) {
        panel.isOpen = false;
    }

    /** A back key released while a panel is open closes that panel and is consumed; any other key is not. */
    public boolean handleKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            for (int i = 0; i < panels.size(); i++) {
                Panel panel = panels.valueAt(i);
                if (panel.isOpen) {
                    closePanel(panel, true);
                    return true;
                }
            }
        }
        return false;
    }

    /** One panel (such as the options menu) of the window. */
    public static final class Panel {
        public final int featureId;
        public boolean isOpen;

        public Panel(int featureId) {
            this.featureId = featureId;
        }
    }
}
