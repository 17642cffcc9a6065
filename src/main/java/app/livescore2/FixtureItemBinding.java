/*
 * Declares the views of a fixture list item, the same kinds the card has but without its live
 * bubble, placeholder image, share button and live minute text. Its only bound value is mFixture.
 * A subclass passes the views once through the constructor, and they stay fixed in final fields.
 */
package app.livescore2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.qualeren.keyboard.livescore.api.model.Fixture;

public abstract class FixtureItemBinding extends k_2 {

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

  public final ImageView homeBadge;

  public final TextView homeName;

  public final TextView dateText;

  public final Button detailsButton;

  public final LinearLayout scoreLayout;

  public final TextView timeText;

  public final TextView venueText;

  /**
   * The only bound value; FixtureItemBindingImpl.b() reads it once per pass and derives every
   * written view value from it.
   */
  public Fixture mFixture;
  public FixtureItemBinding(Object _bindingComponent, View _root, TextView statusText,
      ImageView awayBadge, TextView scoreText, TextView awayName, FrameLayout awayBadgeContainer,
      FrameLayout homeBadgeContainer, TextView competitionName, TextView kickoffText,
      TextView liveScoreText, ConstraintLayout rootLayout, ImageView homeBadge, TextView homeName,
      TextView dateText, Button detailsButton, LinearLayout scoreLayout, TextView timeText,
      TextView venueText) {
    // Passes 0 to k_2, as the other bindings without an included layout do.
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
    this.homeBadge = homeBadge;
    this.homeName = homeName;
    this.dateText = dateText;
    this.detailsButton = detailsButton;
    this.scoreLayout = scoreLayout;
    this.timeText = timeText;
    this.venueText = venueText;
  }
}
