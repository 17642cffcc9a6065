/*
 * Copies a fixture's competition name, team names, team ids and fixture-driven texts into the
 * views of a fixture list item. The constructor gathers 19 view slots from the root, hands most of
 * them to the parent constructor, clears the views' tags, registers itself on the root and marks
 * itself dirty. Changes are tracked in a bit mask guarded by the instance lock: the invalidate
 * method sets it, the pending check reads it, and the execute method takes and clears it before
 * binding.
 */
package app.livescore2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import bindings.ViewUtilsKt;

import com.qualeren.keyboard.livescore.api.model.Competition;
import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.livescore.api.model.Team;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class FixtureItemBindingImpl extends FixtureItemBinding  {

  /**
   * Maps each of these view ids to its slot in the 19-entry array filled by the constructor; for
   * example, the card background lands in slot 14, which is then passed on as the fifth view.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.card_background, 14);
    viewIdMap.put(R.id.card_foreground, 15);
    viewIdMap.put(R.id.guideline, 16);
    viewIdMap.put(R.id.live_score_bubble, 17);
    viewIdMap.put(R.id.live_score_time_value, 18);
  }
  /**
   * Starts with every bit set, so bindings count as pending even before the constructor's
   * invalidate call replaces the mask with 0x2.
   */
  public long mDirtyFlags = -1L;

  public FixtureItemBindingImpl(SocialFilterBindings bindingComponent, View root) {
    this(bindingComponent, root, k_2.j(bindingComponent, root, 19, null, viewIdMap));
  }
  private FixtureItemBindingImpl(SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[17]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    android.widget.LinearLayout guideline = (android.widget.LinearLayout) bindings[16];
    android.widget.TextView liveScoreTimeValue = (android.widget.TextView) bindings[18];
    this.statusText.setTag(null);
    this.awayBadge.setTag(null);
    this.scoreText.setTag(null);
    this.awayName.setTag(null);
    this.competitionName.setTag(null);
    this.kickoffText.setTag(null);
    this.liveScoreText.setTag(null);
    this.rootLayout.setTag(null);
    this.homeBadge.setTag(null);
    this.homeName.setTag(null);
    this.dateText.setTag(null);
    this.scoreLayout.setTag(null);
    this.timeText.setTag(null);
    this.venueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it; 0x2 falls inside the 0x3 test in the
        // execute method, so the next pass binds every view.
        mDirtyFlags = 0x2L;
    }
    l();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void b() {
    long dirtyFlags = 0;
    // Copies and zeroes the mask under the lock, so a change flagged while views are being bound
    // is kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Fixture fixture = mFixture;
    Integer awayTeamId = null;
    String competitionTitle;
    String awayTeamName;
    Integer homeTeamId;
    String homeTeamName;
    // Example: after invalidation the mask is 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the
    // fixture's parts are read; a zero mask skips both blocks and leaves the views as they were.
    if ((dirtyFlags & 0x3L) != 0) {
      Competition competition;
      Team awayTeam;
      Team homeTeam;
      // A null fixture, competition or team turns into null names and ids rather than an
      // exception, and those nulls are still passed to the views below.
      if (fixture != null) {
        competition = fixture.getCompetition();
        awayTeam = fixture.getAwayTeam();
        homeTeam = fixture.getHomeTeam();
      } else {
        competition = null;
        awayTeam = null;
        homeTeam = null;
      }
      competitionTitle = competition != null ? competition.getName() : null;
      if (awayTeam != null) {
        awayTeamName = awayTeam.getName();
        awayTeamId = awayTeam.getId();
      } else {
        awayTeamId = null;
        awayTeamName = null;
      }
      if (homeTeam != null) {
        homeTeamName = homeTeam.getName();
        homeTeamId = homeTeam.getId();
      } else {
        homeTeamId = null;
        homeTeamName = null;
      }
    } else {
      // These nulls are never shown, because the locals are only used inside the matching 0x3
      // check below.
      competitionTitle = null;
      homeTeamName = null;
      homeTeamId = null;
      awayTeamName = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtilsKt.bindStatusText(this.statusText, fixture);
      ViewUtilsKt.bindTeamBadge(this.awayBadge, awayTeamId);
      ViewUtilsKt.bindScoreText(this.scoreText, fixture);
      com.bumptech.glide.d_2.B0(this.awayName, awayTeamName);
      com.bumptech.glide.d_2.B0(this.competitionName, competitionTitle);
      ViewUtilsKt.bindKickoffText(this.kickoffText, fixture);
      ViewUtilsKt.bindLiveScoreText(this.liveScoreText, fixture);
      ViewUtilsKt.bindTeamBadge(this.homeBadge, homeTeamId);
      ViewUtilsKt.bindHomeNameText(this.homeName, fixture);
      // The date view shows the match's date; the home name view takes the home team's name.
      ViewUtilsKt.bindTimeText(this.dateText, fixture);
      ViewUtilsKt.bindScoreLayout(this.scoreLayout, fixture);
      ViewUtilsKt.bindTimeText(this.timeText, fixture);
      ViewUtilsKt.bindVenueText(this.venueText, fixture);
    }
  }
}
