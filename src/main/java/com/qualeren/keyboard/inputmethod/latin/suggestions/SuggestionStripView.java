package com.qualeren.keyboard.inputmethod.latin.suggestions;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.model.SwitchRunnable;
import app.wallpaper.ClickListenerAdapter;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import core.ComponentHolder;

import java.util.List;

/**
 * The word strip in the toolbar: one tappable word per suggestion, picked through its Listener, and the
 * AI text tooltip button at the end.
 */
public class SuggestionStripView extends LinearLayout {
    // Read by ClickListenerAdapter so that this class is initialised before its click runs.
    public static int $r8$clinit;

    /** Receives the word the user tapped. */
    public interface Listener {
        void pickSuggestion(String word);
    }

    private final LinearLayout wordsContainer;
    private final ImageView tooltipButton;
    private final StripVisibilityGroup visibilityGroup = new StripVisibilityGroup(this);
    private Listener listener;
    // Null until applyTheme runs; the words keep TextView's own colour until then.
    private Integer textColor;

    public SuggestionStripView(Context context) {
        this(context, null);
    }

    public SuggestionStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        wordsContainer = new LinearLayout(context);
        wordsContainer.setOrientation(HORIZONTAL);
        addView(wordsContainer, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tooltipButton = new ImageView(context);
        tooltipButton.setImageResource(R.drawable.mocha_iks_text_correction);
        tooltipButton.setScaleType(ImageView.ScaleType.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        tooltipButton.setPadding(padding, 0, padding, 0);
        addView(tooltipButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setJalbedorTextTooltipButtonOnClickListener(vj.a_2 onClick) {
        tooltipButton.setOnClickListener(new ClickListenerAdapter(onClick, 1));
    }

    /** Shows the words in order, replacing any shown before; an empty list clears the strip. */
    public void setSuggestions(List<String> words) {
        clear();
        for (final String word : words) {
            TextView view = new TextView(getContext());
            view.setText(word);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            if (textColor != null) {
                view.setTextColor(textColor);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Listener listener = SuggestionStripView.this.listener;
                    if (listener != null) {
                        listener.pickSuggestion(word);
                    }
                }
            });
            wordsContainer.addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (!words.isEmpty()) {
            // Logged once the strip has been laid out, and only if it is then on screen.
            post(new SwitchRunnable(visibilityGroup, 6));
        }
    }

    public void clear() {
        wordsContainer.removeAllViews();
    }

    /** Takes the toolbar theme's text colour for the words and the tooltip button. */
    public void applyTheme() {
        int textColor = ComponentHolder.component.createThemeService().textColor();
        this.textColor = textColor;
        for (int i = 0; i < wordsContainer.getChildCount(); i++) {
            ((TextView) wordsContainer.getChildAt(i)).setTextColor(textColor);
        }
        tooltipButton.setColorFilter(textColor);
    }
}
