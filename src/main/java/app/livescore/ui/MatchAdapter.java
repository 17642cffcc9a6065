/*
 * Binds Fixture cards from a list and draws skeleton placeholders while no list is set. Callers
 * set fixtures and selectedFilter directly and then call refresh to rebind. For a real card, g
 * first styles every view through CardStyler and ThemeStyles. It then writes the fixture into the
 * MatchRowBindingImpl, passes it the selected filter and live state, and marks it highlighted when
 * it is live or matches the first non-live fixture in the list. h inflates row_match into a
 * MatchViewHolder.
 */
package app.livescore.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w0;
import androidx.recyclerview.widget.w1_2;

import app.ads.player.SwitchClickListener;

import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.Iterator;
import java.util.List;

import app.injection.ApiEnums;

import app.dispatch2.FunctionAdapter;

import wi.q_2;

import app.livescore2.FixtureCardBinding;

import app.livescore.MatchFilter;

import app.livescore.util.DisplayMetricsUtils;

import scorebinding.MatchRowBindingImpl;

public final class MatchAdapter extends w0 {
    /**
     * Null until a caller sets it. While null, b reports 10 rows, so ten placeholder cards show;
     * once set, its size is the count, so an empty list shows nothing.
     */
    public List fixtures;
    public final CardStyler cardStyler;
    public final vj.b_2 owner;
    /**
     * Passed to each card on bind; cards that are already bound only see a change after refresh.
     */
    public MatchFilter selectedFilter = MatchFilter.UPCOMING;
    public final ThemeStyles styles;

    public MatchAdapter(FunctionAdapter functionAdapter, ThemeStyles themeStyles, CardStyler cardStyler) {
        q_2.q(themeStyles, "styles");
        q_2.q(cardStyler, "liveScoreCardStyler");
        this.owner = functionAdapter;
        this.styles = themeStyles;
        this.cardStyler = cardStyler;
    }

    /** Binds every card again, after the fixtures or the selected tab changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.w0
    public final int b() {
        List list = this.fixtures;
        return list != null ? list.size() : 10;
    }

    @Override // androidx.recyclerview.widget.w0
    public final void g(w1_2 w1_2Var, int i) {
        Object fixture;
        Fixture fixture2;
        MatchViewHolder matchViewHolder = (MatchViewHolder) w1_2Var;
        List currentFixtures = this.fixtures;
        // An empty list gives a count of 0, so the rows drawn here come from the ten reported
        // while fixtures is null.
        if (currentFixtures == null || currentFixtures.isEmpty()) {
            PlaceholderImageView placeholderImageView = matchViewHolder.binding.placeholderImage;
            ThemeStyles themeStyles = this.styles;
            int textColor = themeStyles.getTheme().getKeyboardTextColor();
            // The alpha argument is 10% of the text colour's alpha, truncated: an alpha of 255
            // gives (int) 25.5 = 25, and 0 gives 0.
            int tintColor = e0.a_2.c(textColor, (int) (Color.alpha(textColor) * 10 * 0.01f));
            Context context = themeStyles.context;
            Drawable drawableX = ApiEnums.loadDrawable(context, "context", context, R.drawable.mocha_kb_error_bar_skeleton_loader_shape);
            // A tint value of exactly 0 leaves the drawable with its own colours.
            if (tintColor != 0) {
                drawableX.setTint(tintColor);
            }
            placeholderImageView.showPlaceholder(drawableX, true);
            // Placeholder rows skip styling and data binding; visibility is reset because the
            // view may be recycled from a real card.
            placeholderImageView.setVisibility(0);
            matchViewHolder.binding.contentView.setVisibility(8);
            return;
        }
        FixtureCardBinding fixtureCardBinding = matchViewHolder.binding;
        CardStyler cardStyler = this.cardStyler;
        LinearLayout linearLayout = fixtureCardBinding.fixtureWrapper;
        q_2.p(linearLayout, "fixtureWrapper");
        FrameLayout frameLayout = fixtureCardBinding.cardBackground;
        q_2.p(frameLayout, "cardBackground");
        FrameLayout frameLayout2 = fixtureCardBinding.cardForeground;
        q_2.p(frameLayout2, "cardForeground");
        TextView textView = fixtureCardBinding.homeTeamText;
        q_2.p(textView, "homeTeamText");
        TextView textView2 = fixtureCardBinding.awayTeamText;
        q_2.p(textView2, "awayTeamText");
        TextView textView3 = fixtureCardBinding.homeTeamScore;
        q_2.p(textView3, "homeTeamScore");
        TextView textView4 = fixtureCardBinding.awayTeamScore;
        q_2.p(textView4, "awayTeamScore");
        TextView textView5 = fixtureCardBinding.vs;
        q_2.p(textView5, "vs");
        TextView textView6 = fixtureCardBinding.date;
        q_2.p(textView6, "date");
        TextView textView7 = fixtureCardBinding.competitionName;
        q_2.p(textView7, "competitionName");
        TextView textView8 = fixtureCardBinding.competitionStage;
        q_2.p(textView8, "competitionStage");
        TextView textView9 = fixtureCardBinding.penaltyScore;
        q_2.p(textView9, "penaltyScore");
        TextView textView10 = fixtureCardBinding.aggregateText;
        q_2.p(textView10, "aggregateText");
        Button button = fixtureCardBinding.liveScoreBubble;
        q_2.p(button, "liveScoreBubble");
        LinearLayout linearLayout2 = fixtureCardBinding.livescoreTimeWrapper;
        q_2.p(linearLayout2, "livescoreTimeWrapper");
        // Every card view that CardStyler touches is passed in one call, so styling is applied on
        // each bind, including binds of recycled cards.
        cardStyler.applyStyles(linearLayout, frameLayout, frameLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, button, linearLayout2);
        ThemeStyles themeStyles2 = this.styles;
        int accentColor = themeStyles2.getAccentColor();
        TextView infoText = fixtureCardBinding.infoText;
        infoText.setTextColor(accentColor);
        ColorStateList tintList = ColorStateList.valueOf(themeStyles2.getTheme().getKeyboardTextColor());
        ImageButton shareButton = fixtureCardBinding.shareButton;
        shareButton.setImageTintList(tintList);
        int buttonColor = themeStyles2.getTheme().getKeyboardTextColor();
        // The share button background uses 5% of the text colour's alpha: 255 gives (int) 12.75 =
        // 12.
        shareButton.setBackgroundTintList(ColorStateList.valueOf(e0.a_2.c(buttonColor, (int) (Color.alpha(buttonColor) * 5 * 0.01f))));
        infoText.setTextColor(themeStyles2.getAccentColor());
        // This is the reverse of the placeholder branch: a card recycled from a skeleton row must
        // have its placeholder hidden (8, GONE) and its content shown (0, VISIBLE).
        fixtureCardBinding.placeholderImage.setVisibility(8);
        View contentView = fixtureCardBinding.contentView;
        contentView.setVisibility(0);
        List list = this.fixtures;
        // A null entry at i ends binding after styling, leaving the card visible with no fixture
        // written.
        if (list == null || (fixture2 = (Fixture) list.get(i)) == null) {
            return;
        }
        MatchRowBindingImpl fixtureCardBindingImpl = (MatchRowBindingImpl) fixtureCardBinding;
        // The fixture is written straight into the implementation's field, and dirty bit 1 is set
        // while holding the binding's monitor, before a(8) and l() run.
        fixtureCardBindingImpl.mFixture = fixture2;
        synchronized (fixtureCardBindingImpl) {
            fixtureCardBindingImpl.mDirtyFlags |= 1L;
        }
        fixtureCardBindingImpl.a(8);
        fixtureCardBindingImpl.l();
        fixtureCardBinding.shareButton.setOnClickListener(new SwitchClickListener(7, this, fixture2));
        fixtureCardBinding.setFilter(this.selectedFilter);
        boolean zIsLive = DisplayMetricsUtils.isLive(fixture2);
        fixtureCardBinding.setIsLive(zIsLive);
        // Finds the first fixture, in list order, that DisplayMetricsUtils.isLive rejects, or null
        // if every one is live or the list is null; with [live A, live B, C, D] the scan stops at
        // C.
        List list2 = this.fixtures;
        if (list2 != null) {
            Iterator it = list2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    fixture = null;
                    break;
                } else {
                    fixture = it.next();
                    if (!DisplayMetricsUtils.isLive((Fixture) fixture)) {
                        break;
                    }
                }
            }
            fixture = (Fixture) fixture;
        } else {
            fixture = null;
        }
        // A card is highlighted when it is live itself, or when q_2.d matches it with that first
        // non-live fixture; the scan repeats on every bind.
        fixtureCardBinding.setIsHighlighted(q_2.d(fixture2, fixture) || zIsLive);
    }

    @Override // androidx.recyclerview.widget.w0
    public final w1_2 h(RecyclerView recyclerView, int i) {
        q_2.q(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int bindingId = FixtureCardBinding.BINDING_ID;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // Each holder gets its own row_match binding; no styling happens here, because g does all
        // of it.
        FixtureCardBinding fixtureCardBindingG = (FixtureCardBinding) k_2.g(inflater, R.layout.row_match, recyclerView, false, null);
        q_2.p(fixtureCardBindingG, "inflate(...)");
        return new MatchViewHolder(fixtureCardBindingG);
    }
}
