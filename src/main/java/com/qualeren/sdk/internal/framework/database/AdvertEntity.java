/*
 * Holds one adverts row as read by AdvertDao; the constructor sets every field once.
 */
package com.qualeren.sdk.internal.framework.database;

public final class AdvertEntity {
  /**
   * The row's SQLite rowid, read without a null check.
   */
  public final int rowId;

  public final String uid;

  public final String externalId;

  public final String title;

  public final String description;

  public final String price;

  /**
   * Both bounds come from Converters.parseDateTime in AdvertDao; the query keeps a row only while
   * its window encloses the given date.
   */
  public final eo.h_2 validFrom;

  public final eo.h_2 validTo;

  public final String rootDomain;

  public final String image;

  /**
   * A NULL column gives null here, not 0.
   */
  public final Integer imageWidth;

  public final Integer imageHeight;

  public final String link;

  public AdvertEntity(int rowId, String uid, String externalId, String title, String description,
      String price, eo.h_2 validFrom, eo.h_2 validTo, String rootDomain, String image,
      Integer imageWidth, Integer imageHeight, String link) {
    wi.q_2.q(uid, "uid");
    wi.q_2.q(externalId, "externalId");
    this.rowId = rowId;
    this.uid = uid;
    this.externalId = externalId;
    this.title = title;
    this.description = description;
    this.price = price;
    this.validFrom = validFrom;
    this.validTo = validTo;
    this.rootDomain = rootDomain;
    this.image = image;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.link = link;
  }
}
