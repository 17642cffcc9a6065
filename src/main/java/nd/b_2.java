/*
 * Holds the SharedPreferences from which a_2 reads its cached time values.
 */
package nd;

import android.content.SharedPreferences;

import md.d_2;

public final class b_2 implements d_2 {
   public final SharedPreferences a;

   public b_2(final SharedPreferences a) {
      this.a = a;
   }
}
