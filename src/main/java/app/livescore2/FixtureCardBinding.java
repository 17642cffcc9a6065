/*
 * Declares the views of a fixture card and four bound values: the fixture, a colour set, and
 * highlighted and live flags. The constructor takes each view once and stores it in a final field,
 * so the set of views never changes for the life of the binding. How new values reach the views is
 * left to a subclass through three abstract setters. mFixture has no setter declared here.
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

import app.livescore.LiveScoreColors;

import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.utils.PlaceholderImageView;

public abstract class FixtureCardBinding extends k_2 {

  public static final int NONE = 0;

  public final TextView statusText;

  public final ImageView awayBadge;

  public final TextView scoreText;

  public final TextView awayName;

  public final FrameLayout awayBadgeContainer;

  public final FrameLayout homeBadgeContainer;

  public final TextView competitionName;

  public final TextView kickoffText;

  public final TextView liveScoreText;

  public final ConstraintLayout rootLayout;

  public final LinearLayout liveBubble;

  public final ImageView homeBadge;

  public final TextView homeName;

  public final TextView dateText;

  public final Button detailsButton;

  public final PlaceholderImageView placeholderImage;

  public final LinearLayout scoreLayout;

  public final TextView timeText;

  public final TextView venueText;

  public final ImageButton shareButton;

  public final TextView liveMinuteText;

  /**
   * Public and not final, so any code holding the binding may assign it; nothing in this class
   * reads it.
   */
  public Fixture mFixture;
  /**
   * Boxed Boolean, so besides true and false it can be null, which a subclass must handle when
   * reading it.
   */
  public Boolean mIsHighlighted;
  public LiveScoreColors mColors;
  /**
   * Boxed like mIsHighlighted, so null is a third possible state next to true and false.
   */
  public Boolean mIsLive;
  public FixtureCardBinding(Object _bindingComponent, View _root,
      TextView statusText, ImageView awayBadge, TextView scoreText, TextView awayName,
      FrameLayout awayBadgeContainer, FrameLayout homeBadgeContainer, TextView competitionName,
      TextView kickoffText, TextView liveScoreText, ConstraintLayout rootLayout,
      LinearLayout liveBubble, ImageView homeBadge, TextView homeName, TextView dateText,
      Button detailsButton, PlaceholderImageView placeholderImage, LinearLayout scoreLayout,
      TextView timeText, TextView venueText, ImageButton shareButton, TextView liveMinuteText) {
    // Passes the same 0 that the other single-layout bindings here pass; only
    // FixturesFragmentBinding, which holds an included binding, passes 1.
    super(0, _root, _bindingComponent);
    this.statusText = statusText;
    this.awayBadge = awayBadge;
    this.scoreText = scoreText;
    this.awayName = awayName;
    this.awayBadgeContainer = awayBadgeContainer;
    this.homeBadgeContainer = homeBadgeContainer;
    this.competitionName = competitionName;
    this.kickoffText = kickoffText;
    this.liveScoreText = liveScoreText;
    this.rootLayout = rootLayout;
    this.liveBubble = liveBubble;
    this.homeBadge = homeBadge;
    this.homeName = homeName;
    this.dateText = dateText;
    this.detailsButton = detailsButton;
    this.placeholderImage = placeholderImage;
    this.scoreLayout = scoreLayout;
    this.timeText = timeText;
    this.venueText = venueText;
    this.shareButton = shareButton;
    this.liveMinuteText = liveMinuteText;
  }
  /**
   * These setters are abstract, so each subclass decides which views a new value touches.
   */
  public abstract void setIsHighlighted(Boolean isHighlighted);
  public abstract void setColors(LiveScoreColors colors);
  public abstract void setIsLive(Boolean isLive);
}
