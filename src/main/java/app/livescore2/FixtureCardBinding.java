/*
 * Declares an abstract binding that keeps direct references to the views of a fixture card (team
 * names, badges, scores, competition labels, date, live bubble, share button and wrappers)
 * together with four bound values: the fixture, whether the card is highlighted, the match filter
 * and whether it is live. The constructor only stores the views it is handed and forwards the root
 * view and binding component to the superclass. The four values start null, and the three setters
 * are left to subclasses, which decide how a new value reaches the views.
 */
package app.livescore2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.livescore.MatchFilter;

import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.utils.PlaceholderImageView;

/**
 * Base binding for a fixture card, holding its views and the fixture, highlight, selected tab and live
 * state it binds.
 */
public abstract class FixtureCardBinding extends k_2 {

  public static final int BINDING_ID = 0;

  public final TextView aggregateText;

  public final ImageView awayBadge;

  public final TextView awayTeamScore;

  public final TextView awayTeamText;

  public final FrameLayout cardBackground;

  public final FrameLayout cardForeground;

  public final TextView competitionName;

  public final TextView competitionStage;

  public final TextView date;

  public final ConstraintLayout contentView;

  public final LinearLayout fixtureWrapper;

  public final ImageView homeBadge;

  public final TextView homeTeamScore;

  public final TextView homeTeamText;

  public final Button liveScoreBubble;

  public final PlaceholderImageView placeholderImage;

  public final LinearLayout livescoreTimeWrapper;

  public final TextView penaltyScore;

  public final TextView infoText;

  public final ImageButton shareButton;

  public final TextView vs;

  /**
   * Holds the fixture the card shows; unlike the other three values it has no setter declared
   * here, so it is written through this public field or by a subclass.
   */
  public Fixture mFixture;
  public Boolean mIsHighlighted;
  public MatchFilter mFilter;
  public Boolean mIsLive;
  /**
   * Each view arrives already found by the caller, in the order of these parameters, and is kept
   * in the final field of the same name, so swapping two arguments of the same type puts a view
   * under the wrong field without any compile error.
   */
  public FixtureCardBinding(Object _bindingComponent, View _root,
      TextView aggregateText, ImageView awayBadge, TextView awayTeamScore, TextView awayTeamText,
      FrameLayout cardBackground, FrameLayout cardForeground, TextView competitionName,
      TextView competitionStage, TextView date, ConstraintLayout contentView,
      LinearLayout fixtureWrapper, ImageView homeBadge, TextView homeTeamScore, TextView homeTeamText,
      Button liveScoreBubble, PlaceholderImageView placeholderImage, LinearLayout livescoreTimeWrapper,
      TextView penaltyScore, TextView infoText, ImageButton shareButton, TextView vs) {
    super(0, _root, _bindingComponent);
    this.aggregateText = aggregateText;
    this.awayBadge = awayBadge;
    this.awayTeamScore = awayTeamScore;
    this.awayTeamText = awayTeamText;
    this.cardBackground = cardBackground;
    this.cardForeground = cardForeground;
    this.competitionName = competitionName;
    this.competitionStage = competitionStage;
    this.date = date;
    this.contentView = contentView;
    this.fixtureWrapper = fixtureWrapper;
    this.homeBadge = homeBadge;
    this.homeTeamScore = homeTeamScore;
    this.homeTeamText = homeTeamText;
    this.liveScoreBubble = liveScoreBubble;
    this.placeholderImage = placeholderImage;
    this.livescoreTimeWrapper = livescoreTimeWrapper;
    this.penaltyScore = penaltyScore;
    this.infoText = infoText;
    this.shareButton = shareButton;
    this.vs = vs;
  }
  public abstract void setIsHighlighted(Boolean isHighlighted);
  public abstract void setFilter(MatchFilter filter);
  public abstract void setIsLive(Boolean isLive);
}
