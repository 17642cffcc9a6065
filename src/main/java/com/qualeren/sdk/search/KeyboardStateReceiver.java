/*
 * Receives broadcasts that carry an integer STATE extra and records the dark mode setting in the
 * shared app preferences taken from the keyboard's framework component.
 */
package com.qualeren.sdk.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import ime.MochaIMEHolder;

import wi.q_2;

public final class KeyboardStateReceiver extends BroadcastReceiver {
   public final AppPreferences keyboardState;

   /**
    * The framework component must already be set on MochaIMEHolder when Android creates this
    * receiver; otherwise construction does not complete.
    */
   public KeyboardStateReceiver() {
      FrameworkComponent framework = MochaIMEHolder.framework;
      if (framework != null) {
         keyboardState = framework.appPreferences;
      } else {
         q_2.w0("framework");
         throw null;
      }
   }

   // STATE 32 switches the dark mode state on, 16 switches it off.
   @Override
   public final void onReceive(Context context, Intent intent) {
      q_2.q(context, "context");
      q_2.q(intent, "intent");
      ko.a_2.a(new Object[0]);
      // A missing extra reads as 0, and 0, like any value other than 16 or 32, leaves the stored
      // dark mode state unchanged.
      int state = intent.getIntExtra("STATE", 0);
      if (state != 16) {
         if (state == 32) {
            ko.a_2.a();
            keyboardState.uiDarkModeState.write(true);
         }
      } else {
         ko.a_2.a();
         keyboardState.uiDarkModeState.write(false);
      }
   }
}
