/*
 * Computes a current time from a cached time sync and falls back to the wrapped clock. r() reads
 * the cached current time, elapsed time and offset through b_2's SharedPreferences and clears them
 * when their boot-time estimate drifts from the response clock. Depending on timing it then calls
 * b() on the held d_2, and it moves the cached time forward by the elapsed time. m() passes
 * straight through to the wrapped clock.
 */
package nd;

import a4.i_2;

import app.telemetry.o_2;

import od.c_2;
import od.d_2;

public final class a_2 implements md.a_2 {
   public final d_2 b;
   public final md.a_2 c;

   public a_2(final d_2 b, final o_2 c) {
      this.b = b;
      this.c = c;
   }

   @Override
   public final long m() {
      return this.c.m();
   }

   @Override
   public final long r() {
      d_2 service = this.b;
      service.a();
      od.b_2 cache = service.f;
      b_2 storage = (b_2)cache.a;
      // All three keys default to 0, and an elapsed time of 0 counts as no cached response.
      long currentTime = storage.a.getLong("com.lyft.kronos.cached_current_time", 0L);
      long elapsedTime = storage.a.getLong("com.lyft.kronos.cached_elapsed_time", 0L);
      long offset = storage.a.getLong("com.lyft.kronos.cached_offset", 0L);
      i_2 response;
      if (elapsedTime == 0L) {
         response = null;
      } else {
         md.a_2 responseClock = cache.b;
         response = new i_2(currentTime, elapsedTime, offset, responseClock);
      }

      c_2 state = (c_2)service.a.get();
      boolean stale = false;
      // a cached response is dropped once the device clock has drifted by a second or more
      if (state == c_2.IDLE && response != null) {
         // Example: cached current 1,000,000 and elapsed 500 give 999,500; a clock reading of
         // r()=2,000,000 and m()=1,000,600 gives 999,400, a gap of 100 ms, so the cache is kept.
         long bootTime = response.a - response.b;
         md.a_2 responseClock = (md.a_2)response.d;
         if (Math.abs(bootTime - (responseClock.r() - responseClock.m())) >= 1000L) {
            stale = true;
         }
      }

      if (stale) {
         od.b_2 lock = service.f;
         synchronized (lock) {
            ((b_2)lock.a).a.edit().clear().apply();
            response = null;
         }
      }

      md.c_2 time;
      if (response == null) {
         // b() runs only when e.m() minus the value held in b is at least j, which limits how
         // often it is called.
         if (service.e.m() - service.b.get() >= service.j) {
            service.b();
         }
         time = null;
      } else {
         long sinceSync = ((md.a_2)response.d).m() - response.b;
         // With a cached response, b() also needs the response age sinceSync to reach k.
         if (sinceSync >= service.k && service.e.m() - service.b.get() >= service.j) {
            service.b();
         }
         long syncedTime = response.a + response.c;
         // Example: current 1,000,000, elapsed 500, offset 20 and a clock m() of 1,500 give
         // sinceSync 1,000 and now 1,000 + 1,000,020 = 1,001,020.
         long now = ((md.a_2)response.d).m() - response.b + syncedTime;
         time = new md.c_2(now, sinceSync);
      }

      // falls back to the device clock when no synced time is available
      if (time == null) {
         time = new md.c_2(this.c.r(), null);
      }
      // Only the time is returned; the sinceSync part is dropped.
      return time.a;
   }
}
