/* Stand-in for the Nimbus ad SDK's ad controller (not served here; the code names it b3.b_2): it shows a response's creative as a plain view in its group, reports LOADED and IMPRESSION once shown, CLICKED on a tap and DESTROYED when destroyed. */
package b3;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.CopyOnWriteArraySet;

import app.ads.player.AdEvent;
import app.nimbus.NimbusResponse;

public class b_2 {
    /** The listeners (b3.a_2) that get this controller's events. */
    public final CopyOnWriteArraySet d = new CopyOnWriteArraySet();
    public final ViewGroup group;
    public View view;
    public int volume;
    private boolean destroyed;

    public b_2(ViewGroup group) {
        this.group = group;
    }

    /** Replaces the shown creative with the response's; the events are posted, so listeners added now get them. */
    public void render(NimbusResponse response) {
        if (destroyed) {
            return;
        }
        float density = group.getResources().getDisplayMetrics().density;
        TextView creative = new TextView(group.getContext());
        creative.setText(Html.fromHtml(response.markup(), Html.FROM_HTML_MODE_LEGACY));
        creative.setGravity(Gravity.CENTER);
        creative.setBackgroundColor(Color.rgb(30, 136, 229));
        creative.setTextColor(Color.WHITE);
        creative.setOnClickListener(v -> dispatch(AdEvent.CLICKED));
        if (view != null) {
            group.removeView(view);
        }
        view = creative;
        group.addView(creative, new ViewGroup.LayoutParams(Math.round(response.width() * density),
                Math.round(response.height() * density)));
        new Handler(Looper.getMainLooper()).post(() -> {
            dispatch(AdEvent.LOADED);
            dispatch(AdEvent.IMPRESSION);
        });
    }

    /** Sets the volume, 0 to 100. */
    public void n(int volume) {
        this.volume = volume;
    }

    /** Removes the creative and reports DESTROYED; later calls do nothing. */
    public void e() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (view != null) {
            group.removeView(view);
            view = null;
        }
        dispatch(AdEvent.DESTROYED);
    }

    public final void dispatch(AdEvent event) {
        if (destroyed && event != AdEvent.DESTROYED) {
            return;
        }
        for (Object listener : d) {
            ((a_2) listener).d(event);
        }
    }

    protected final void dispatchError(x2.h_2 error) {
        for (Object listener : d) {
            ((a_2) listener).b(error);
        }
    }
}
