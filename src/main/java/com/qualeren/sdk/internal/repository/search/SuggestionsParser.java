package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.Suggestion;
import java.util.ArrayList;
import java.util.List;

public final class SuggestionsParser {

  /**
   * Collects the strings of the second top-level element of the response as suggestions. Any
   * exception while reading or closing the body yields an empty list.
   */
  public List<Suggestion> parse(okhttp3.ResponseBody responseBody) {
    wi.q_2.q(responseBody, "responseBody");
    okio.BufferedSource source;
    try {
      // Failing to open the body source already yields the empty list, before there is anything to
      // close.
      source = responseBody.source();
    } catch (Exception e) {
      return kj.r_2.b;
    }

    List suggestions;
    try {
      jh.w_2 reader = new jh.w_2(source);
      ArrayList list = new ArrayList<>();
      suggestions = list;
      reader.a();

      // Only the first two top-level elements are read; the first is skipped and anything after
      // the second is never read.
      for (int index = 0; reader.h() && index < 2; ++index) {
        if (index == 1) {
          reader.a();

          while (reader.h()) {
            String value = reader.o();
            // A null string inside the suggestions array fails here and turns the whole result
            // into an empty list.
            wi.q_2.n(value);
            list.add(new Suggestion(value));
          }

          reader.e();
        } else {
          reader.u();
        }
      }
    } catch (Exception e) {
      // The source is closed with the failure attached, and no partial list is ever returned.
      try {
        mm.y_2.t(source, e);
      } catch (Exception closeError) {
        // the empty result below is returned either way
      }
      return kj.r_2.b;
    } catch (Error e) {
      // An Error is rethrown after closing, unless closing itself fails, in which case the empty
      // list wins.
      try {
        mm.y_2.t(source, e);
      } catch (Exception closeError) {
        return kj.r_2.b;
      }
      throw e;
    }

    try {
      // Closing after a successful read can still fail, and that also discards the suggestions
      // already collected.
      mm.y_2.t(source, null);
      return suggestions;
    } catch (Exception e) {
      return kj.r_2.b;
    }
  }
}
