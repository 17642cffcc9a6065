/*
 * Pairs an owner record with a growable token list that starts holding the one string given to the
 * constructor, null included.
 */
package cache;

import app.foreground.ViewTrackingRecord;

import java.util.ArrayList;

public final class TokenList {
  public final ViewTrackingRecord owner;

  public final ArrayList tokens;

  public TokenList(ViewTrackingRecord viewTrackingRecord, String str) {
    this.owner = viewTrackingRecord;
    ArrayList arrayList = new ArrayList();
    this.tokens = arrayList;
    arrayList.add(str);
  }
}
