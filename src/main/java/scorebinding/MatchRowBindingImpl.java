/*
 * Binds one fixture card. Setters store a value and set its dirty bit. b() then reads and clears
 * the bits under the lock, and refreshes only the view groups fed by a changed input. The view
 * fields are filled by the superclass from a bindings array laid out by viewIdMap.
 */
package scorebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.k_2;

import app.livescore.MatchFilter;
import app.livescore2.FixtureCardBinding;
import app.mivilor.SocialFilterBindings;

import bindings.ViewUtilsKt;

import com.qualeren.keyboard.livescore.api.model.Aggregate;
import com.qualeren.keyboard.livescore.api.model.Competition;
import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.livescore.api.model.Stage;
import com.qualeren.keyboard.livescore.api.model.Team;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.Map;

/**
 * The fixture card of the live score list (layout row_match): teams, scores, competition, kickoff, penalties and
 * aggregate from the fixture; the live bubble from isLive; the accent strip from isHighlighted.
 */
public final class MatchRowBindingImpl extends FixtureCardBinding {

  /**
   * Gives each layout view id its slot in the bindings array. Slots 1 to 21 must match the casts
   * in the private constructor.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.aggregate_text, 1);
    viewIdMap.put(R.id.away_badge, 2);
    viewIdMap.put(R.id.away_team_score, 3);
    viewIdMap.put(R.id.away_team_text, 4);
    viewIdMap.put(R.id.card_background, 5);
    viewIdMap.put(R.id.card_foreground, 6);
    viewIdMap.put(R.id.competition_name, 7);
    viewIdMap.put(R.id.competition_stage, 8);
    viewIdMap.put(R.id.date, 9);
    viewIdMap.put(R.id.content_view, 10);
    viewIdMap.put(R.id.fixture_wrapper, 11);
    viewIdMap.put(R.id.home_badge, 12);
    viewIdMap.put(R.id.home_team_score, 13);
    viewIdMap.put(R.id.home_team_text, 14);
    viewIdMap.put(R.id.live_score_bubble, 15);
    viewIdMap.put(R.id.placeholder_image, 16);
    viewIdMap.put(R.id.livescore_time_wrapper, 17);
    viewIdMap.put(R.id.penalty_score, 18);
    viewIdMap.put(R.id.info_text, 19);
    viewIdMap.put(R.id.share_button, 20);
    viewIdMap.put(R.id.vs, 21);
  }

  /** Bits: 0x1 fixture, 0x2 isHighlighted, 0x4 filter, 0x8 isLive, 0x10 everything. */
  public long mDirtyFlags = -1L;

  public MatchRowBindingImpl(SocialFilterBindings bindingComponent, View root) {
    // Collects the root's views into a 22-slot array laid out by viewIdMap and hands it to the
    // private constructor.
    this(bindingComponent, root, k_2.j(bindingComponent, root, 22, null, viewIdMap));
  }

  private MatchRowBindingImpl(SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field's view type, so a layout view of another type fails here with
    // ClassCastException.
    super(bindingComponent, root, (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Button) bindings[15]
        , (com.qualeren.keyboard.utils.PlaceholderImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty before the first bind.
    h();
  }

  @Override
  public final void h() {
    synchronized (this) {
      // This is an assignment, not an OR, because 0x10 alone selects every block in b().
      mDirtyFlags = 0x10L;
    }
    l();
  }

  @Override
  public final boolean f() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // No observed field is tracked, so this never requests a rebind.
    return false;
  }

  @Override
  public final void setIsHighlighted(Boolean isHighlighted) {
    // The value is stored before its bit is set, so a bind that sees the bit also sees the value.
    this.mIsHighlighted = isHighlighted;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    l();
  }

  @Override
  public final void setFilter(MatchFilter filter) {
    this.mFilter = filter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    l();
  }

  @Override
  public final void setIsLive(Boolean isLive) {
    this.mIsLive = isLive;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    l();
  }

  @Override
  public final void b() {
    long dirtyFlags;
    // A setter that runs during the bind sets its bit again, so its change waits for the next bind
    // instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Fixture fixture = mFixture;
    // 0x15 means fixture, filter or everything. A call to setFilter alone sets 0x4, which reruns
    // this block but skips the 0x19 and 0x12 blocks.
    if ((dirtyFlags & 0x15L) != 0) {
      Team home = fixture != null ? fixture.getHomeTeam() : null;
      Team away = fixture != null ? fixture.getAwayTeam() : null;
      Competition competition = fixture != null ? fixture.getCompetition() : null;
      Stage stage = fixture != null ? fixture.getStage() : null;
      com.bumptech.glide.d_2.B0(this.homeTeamText, home != null ? home.getName() : null);
      com.bumptech.glide.d_2.B0(this.awayTeamText, away != null ? away.getName() : null);
      com.bumptech.glide.d_2.B0(this.homeTeamScore, score(home));
      com.bumptech.glide.d_2.B0(this.awayTeamScore, score(away));
      ViewUtilsKt.bindTeamBadge(this.homeBadge, home != null ? home.getId() : null);
      ViewUtilsKt.bindTeamBadge(this.awayBadge, away != null ? away.getId() : null);
      com.bumptech.glide.d_2.B0(this.competitionName, competition != null ? competition.getName() : null);
      // A stage with a round shows its name, a comma and the round. Without a round it shows only
      // the name, and no stage hides the view.
      showText(this.competitionStage, stage == null ? null
          : stage.getRound() != null ? stage.getName() + ", " + stage.getRound() : stage.getName());
      // Results show their day; upcoming matches their day and kickoff time.
      ViewUtilsKt.bindTimeText(this.date, fixture);
      // The kickoff is appended to what bindTimeText put in date, so it must follow that call. A
      // null filter counts as not PAST.
      if (mFilter != MatchFilter.PAST && fixture != null && fixture.getTimer() == null) {
        this.date.append(" " + ViewUtilsKt.kickoffText(fixture));
      }
      Integer homePens = home != null ? home.getPenScore() : null;
      Integer awayPens = away != null ? away.getPenScore() : null;
      // Shown only when both penalty scores exist; for example, 4 and 3 fill the penalties string.
      // Otherwise the view is hidden.
      showText(this.penaltyScore, homePens == null || awayPens == null ? null
          : this.penaltyScore.getContext().getString(R.string.mocha_livescore_penalties, homePens, awayPens));
      Aggregate aggregate = fixture != null ? fixture.getAggregate() : null;
      Map<String, Integer> aggScore = aggregate != null ? aggregate.getScore() : null;
      // Both the home and away entries must be non-null, or the aggregate line is hidden.
      showText(this.aggregateText, aggScore == null || aggScore.get("home") == null || aggScore.get("away") == null ? null
          : this.aggregateText.getContext().getString(R.string.mocha_livescore_aggregate, aggScore.get("home"), aggScore.get("away")));
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // 0x19 means fixture, isLive or everything. A null isLive counts as not live.
      boolean live = mIsLive != null && mIsLive;
      this.livescoreTimeWrapper.setVisibility(live ? View.VISIBLE : View.GONE);
      ViewUtilsKt.bindStatusText(this.infoText, fixture);
      // The info text is hidden when it is empty.
      this.infoText.setVisibility(this.infoText.length() == 0 ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // 0x12 means isHighlighted or everything. INVISIBLE keeps the foreground's space in the
      // card.
      this.cardForeground.setVisibility(mIsHighlighted != null && mIsHighlighted ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * For example, a score of 2 gives "2". The result is null when the team or its score is missing.
   */
  private static String score(Team team) {
    return team != null && team.getScore() != null ? String.valueOf(team.getScore()) : null;
  }

  /**
   * Null hides the view with GONE; any other text, even an empty one, shows it.
   */
  private static void showText(android.widget.TextView view, String text) {
    view.setText(text);
    view.setVisibility(text == null ? View.GONE : View.VISIBLE);
  }
}
