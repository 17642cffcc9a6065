/*
 * At the end of a search layout animation, applies the widget's privacy-dependent layout. When an
 * editor connection is given, it also passes the current editor text to each text type callback of
 * that connection's input method.
 */
package com.qualeren.sdk.search;

import android.animation.Animator;

import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;

import java.util.List;

import kj.p_2;

public final class SearchLayoutAnimationListener implements Animator.AnimatorListener {
   public final MochaSearchWidget widget;
   public final EditorAccess callback;

   public SearchLayoutAnimationListener(MochaSearchWidget widget, EditorAccess callback) {
      this.widget = widget;
      this.callback = callback;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      widget.adjustLayoutToPrivacySetting();
      EditorAccess callback = this.callback;
      // The callback is optional, so without it only the layout is adjusted; when present it must
      // be an ImeEditorConnection or the cast fails.
      if (callback != null) {
         ImeEditorConnection connection = (ImeEditorConnection) callback;
         // Notify a snapshot of the registered text type callbacks.
         for (vj.b_2 textTypeCallback : (List<vj.b_2>) p_2.z1((Iterable) connection.ime.textTypeCallbacks)) {
            textTypeCallback.invoke(connection.getEditorText());
         }
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
   }

   @Override
   public final void onAnimationStart(Animator animation) {
   }
}
