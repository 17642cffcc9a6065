/*
 * Binds a tooltip toolbar with rephrase, spellcheck and translate entries, a close button, and a
 * no-connection icon and message. bind looks up each child of the given root in turn. The first
 * missing child stops the search and raises a NullPointerException naming that view's resource,
 * while a child of the wrong class fails its cast. Only when all nine are found does it build the
 * binding, which keeps the views but not the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import holder.ImeHolder;

public final class TooltipToolbarBinding {
  public final ImageView closeButton;

  public final ImageView noConnectionIcon;

  public final TextView noConnectionMessage;

  public final ImageView rephraseIcon;

  public final TextView rephraseText;

  public final ImageView spellcheckIcon;

  public final TextView spellcheckText;

  public final ImageView translateIcon;

  public final TextView translateText;

  /**
   * Stores the given views without checks; bind reaches this constructor only after every lookup
   * has returned a non-null view.
   */
  public TooltipToolbarBinding(ImageView closeButton, ImageView noConnectionIcon,
      TextView noConnectionMessage, ImageView rephraseIcon,
      TextView rephraseText, ImageView spellcheckIcon,
      TextView spellcheckText, ImageView translateIcon,
      TextView translateText) {
    this.closeButton = closeButton;
    this.noConnectionIcon = noConnectionIcon;
    this.noConnectionMessage = noConnectionMessage;
    this.rephraseIcon = rephraseIcon;
    this.rephraseText = rephraseText;
    this.spellcheckIcon = spellcheckIcon;
    this.spellcheckText = spellcheckText;
    this.translateIcon = translateIcon;
    this.translateText = translateText;
  }

  public static TooltipToolbarBinding bind(View rootView) {
    // id is updated before every lookup so the exception names the view that was missing. For
    // example, if spellcheck_text is absent, the search stops with id set to R.id.spellcheck_text,
    // and the views already found are discarded.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ImeHolder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.no_connection_icon;
      ImageView noConnectionIcon = (ImageView) ImeHolder.findChildViewById(rootView, id);
      if (noConnectionIcon == null) {
        break missingId;
      }

      id = R.id.no_connection_message;
      TextView noConnectionMessage = (TextView) ImeHolder.findChildViewById(rootView, id);
      if (noConnectionMessage == null) {
        break missingId;
      }

      id = R.id.rephrase_icon;
      ImageView rephraseIcon = (ImageView) ImeHolder.findChildViewById(rootView, id);
      if (rephraseIcon == null) {
        break missingId;
      }

      id = R.id.rephrase_text;
      TextView rephraseText = (TextView) ImeHolder.findChildViewById(rootView, id);
      if (rephraseText == null) {
        break missingId;
      }

      id = R.id.spellcheck_icon;
      ImageView spellcheckIcon = (ImageView) ImeHolder.findChildViewById(rootView, id);
      if (spellcheckIcon == null) {
        break missingId;
      }

      id = R.id.spellcheck_text;
      TextView spellcheckText = (TextView) ImeHolder.findChildViewById(rootView, id);
      if (spellcheckText == null) {
        break missingId;
      }

      // The root must itself be a JalbedorTextTooltipToolbarView; any other root type fails this cast
      // with ClassCastException before the last two lookups run.
      JalbedorTextTooltipToolbarView rootView2 = (JalbedorTextTooltipToolbarView) rootView;

      id = R.id.translate_icon;
      ImageView translateIcon = (ImageView) ImeHolder.findChildViewById(rootView, id);
      if (translateIcon == null) {
        break missingId;
      }

      id = R.id.translate_text;
      TextView translateText = (TextView) ImeHolder.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      return new TooltipToolbarBinding(closeButton, noConnectionIcon,
          noConnectionMessage, rephraseIcon, rephraseText, spellcheckIcon, spellcheckText,
          translateIcon, translateText);
    }
    // getResourceName throws Resources.NotFoundException when the ID is unknown to the root's
    // resources, in which case that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
