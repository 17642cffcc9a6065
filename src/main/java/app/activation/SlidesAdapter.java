/*
 * Builds the pages of the activation benefits pager from a list of slide configs. Each page
 * inflates one slide layout, then fills its image, title and description by looking up the slide's
 * resource names at run time.
 */
package app.activation;

import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import infinitepager.BaseInfinitePagerAdapter;

public final class SlidesAdapter extends BaseInfinitePagerAdapter {
    public SlidesAdapter(List<KeyboardActivationConfig.Slide> list) {
        this.slides = list;
    }

    public final List<KeyboardActivationConfig.Slide> slides;

    @Override
    public int getRealCount() {
        return slides.size();
    }

    /** A slide names its image and texts as resources of the app (checked by SlideResourceValidator). */
    @Override
    public View createView(ViewGroup container, int realPosition) {
        // realPosition indexes the list directly, so it must lie between 0 and getRealCount()
        // minus one.
        KeyboardActivationConfig.Slide slide = slides.get(realPosition);
        Context context = container.getContext();
        // Inflated with the container so it gets layout params, but not attached; attaching is
        // left to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.mocha_activation_benefits_slide, container, false);
        int asset = resource(context, slide.getAsset(), "drawable");
        // A zero id means the name was null or not found, so the layout's own image or text stays
        // in place.
        if (asset != 0) ((ImageView) view.findViewById(R.id.slideImage)).setImageResource(asset);
        int title = resource(context, slide.getTitle(), "string");
        if (title != 0) ((TextView) view.findViewById(R.id.slideTitle)).setText(title);
        int description = resource(context, slide.getDescription(), "string");
        if (description != 0) ((TextView) view.findViewById(R.id.slideDescription)).setText(description);
        return view;
    }

    private static int resource(Context context, String name, String type) {
        // getIdentifier searches this app's package and returns 0 for an unknown name.
        return name == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
