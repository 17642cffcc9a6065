/*
 * Holds one brand row as immutable fields and converts it into the public Brand model through
 * toBrand. That conversion passes the link string through the supplied ZsbLinkFactory and collects
 * the thumbnail and icon URLs into one impression list. Only uid and type are checked for null at
 * construction, so every other reference field may be null, and hashCode, toString and equals each
 * allow for those nulls. Arrays are hashed and printed by content through java.util.Arrays.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.MochaLink;
import com.qualeren.sdk.internal.ImageUrls;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlincollections.ArrayExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class BrandEntity {

  public final int id;

  public final String uid;

  public final String type;

  public final String title;

  public final String shortName;

  public final String link;

  public final String offerLabel;

  public final String description;

  public final int mochaRank;

  public final String rootDomain;

  public final String site;

  public final String thumbnail;

  public final String[] icons;

  public final String[] searchTerms;

  public final String[] hashtags;

  public final String[] keywords;

  public final String searchUrl;

  public final Boolean recommendable;

  /**
   * Throws as soon as uid or type is null, which lets hashCode call uid.hashCode() and
   * type.hashCode() without a check. The arrays are stored as given, not copied, so later changes
   * the caller makes to them show through this entity.
   */
  public BrandEntity(
      int id,
      String uid,
      String type,
      String title,
      String shortName,
      String link,
      String offerLabel,
      String description,
      int mochaRank,
      String rootDomain,
      String site,
      String thumbnail,
      String[] icons,
      String[] searchTerms,
      String[] hashtags,
      String[] keywords,
      String searchUrl,
      Boolean recommendable) {
    Intrinsics.checkNotNullParameter(uid, "uid");
    Intrinsics.checkNotNullParameter(type, "type");
    this.id = id;
    this.uid = uid;
    this.type = type;
    this.title = title;
    this.shortName = shortName;
    this.link = link;
    this.offerLabel = offerLabel;
    this.description = description;
    this.mochaRank = mochaRank;
    this.rootDomain = rootDomain;
    this.site = site;
    this.thumbnail = thumbnail;
    this.icons = icons;
    this.searchTerms = searchTerms;
    this.hashtags = hashtags;
    this.keywords = keywords;
    this.searchUrl = searchUrl;
    this.recommendable = recommendable;
  }

  /**
   * Builds the impression list in a fixed order: the thumbnail first, then each icon in array
   * order. Each URL is rewritten by ImageUrls.withThumbnailParams and dropped when that returns
   * null. For example, a thumbnail whose rewrite is null plus two icons that both rewrite gives a
   * list of exactly those two icon URLs. A null icons array adds nothing, and the list is empty
   * rather than null when nothing resolves.
   */
  public final Brand toBrand(ZsbLinkFactory linkFactory) {
    Intrinsics.checkNotNullParameter(linkFactory, "linkFactory");
    // The raw link string, null or not, goes to the factory unchanged, with no check in this
    // method.
    MochaLink brandLink = linkFactory.createLink(link);
    List<String> brandImpressionUrls = new ArrayList<>();
    String resolvedImageUrl = ImageUrls.withThumbnailParams(thumbnail);
    if (resolvedImageUrl != null) {
      brandImpressionUrls.add(resolvedImageUrl);
    }
    if (icons != null) {
      for (String icon : icons) {
        String resolvedIconUrl = ImageUrls.withThumbnailParams(icon);
        if (resolvedIconUrl != null) {
          brandImpressionUrls.add(resolvedIconUrl);
        }
      }
    }

    // The keywords array keeps its null or non-null state: a null array gives Brand a null list,
    // and an empty array gives an empty list.
    List<String> brandKeywords = null;
    if (keywords != null) {
      brandKeywords = ArrayExtensions.toList(keywords);
    }

    return new Brand(
        uid,
        type,
        0.0,
        title,
        shortName,
        brandLink,
        offerLabel,
        brandImpressionUrls,
        mochaRank,
        site,
        searchUrl,
        brandKeywords);
  }

  /**
   * Each field is folded into the running value as 31 * result + fieldHash, starting from id. A
   * null field counts as 0 and arrays are hashed by content. For example, id 1 followed by a uid
   * whose hash is h gives 31 + h after the second step.
   */
  @Override
  public int hashCode() {
    int result = id;
    result = 31 * result + uid.hashCode();
    result = 31 * result + type.hashCode();
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (shortName == null ? 0 : shortName.hashCode());
    result = 31 * result + (link == null ? 0 : link.hashCode());
    result = 31 * result + (offerLabel == null ? 0 : offerLabel.hashCode());
    result = 31 * result + (description == null ? 0 : description.hashCode());
    result = 31 * result + mochaRank;
    result = 31 * result + (rootDomain == null ? 0 : rootDomain.hashCode());
    result = 31 * result + (site == null ? 0 : site.hashCode());
    result = 31 * result + (thumbnail == null ? 0 : thumbnail.hashCode());
    result = 31 * result + (icons == null ? 0 : Arrays.hashCode(icons));
    result = 31 * result + (searchTerms == null ? 0 : Arrays.hashCode(searchTerms));
    result = 31 * result + (hashtags == null ? 0 : Arrays.hashCode(hashtags));
    result = 31 * result + (keywords == null ? 0 : Arrays.hashCode(keywords));
    result = 31 * result + (searchUrl == null ? 0 : searchUrl.hashCode());
    result = 31 * result + (recommendable == null ? 0 : recommendable.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Arrays.toString renders the array elements into the text and prints a null array as null.
    // These locals shadow the fields of the same names for the string built below.
    String icons = Arrays.toString(this.icons);
    String searchTerms = Arrays.toString(this.searchTerms);
    String hashtags = Arrays.toString(this.hashtags);
    String keywords = Arrays.toString(this.keywords);

    return "BrandEntity(" +
        "id=" + id +
        ", uid=" + uid +
        ", type=" + type +
        ", title=" + title +
        ", shortName=" + shortName +
        ", link=" + link +
        ", offerLabel=" + offerLabel +
        ", description=" + description +
        ", mochaRank=" + mochaRank +
        ", rootDomain=" + rootDomain +
        ", site=" + site +
        ", thumbnail=" + thumbnail +
        ", icons=" + icons +
        ", searchTerms=" + searchTerms +
        ", hashtags=" + hashtags +
        ", keywords=" + keywords +
        ", searchUrl=" + searchUrl +
        ", recommendable=" + recommendable +
        ")";
  }

  /**
   * Compares every field in declaration order and stops at the first difference. The ints are
   * compared with !=, and every other field goes through Intrinsics.areEqual, which accepts null
   * on either side.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BrandEntity)) return false;

    if (this.id != ((BrandEntity) other).id) return false;
    if (!Intrinsics.areEqual(this.uid, ((BrandEntity) other).uid)) return false;
    if (!Intrinsics.areEqual(this.type, ((BrandEntity) other).type)) return false;
    if (!Intrinsics.areEqual(this.title, ((BrandEntity) other).title)) return false;
    if (!Intrinsics.areEqual(this.shortName, ((BrandEntity) other).shortName)) return false;
    if (!Intrinsics.areEqual(this.link, ((BrandEntity) other).link)) return false;
    if (!Intrinsics.areEqual(this.offerLabel, ((BrandEntity) other).offerLabel)) return false;
    if (!Intrinsics.areEqual(this.description, ((BrandEntity) other).description)) return false;
    if (this.mochaRank != ((BrandEntity) other).mochaRank) return false;
    if (!Intrinsics.areEqual(this.rootDomain, ((BrandEntity) other).rootDomain)) return false;
    if (!Intrinsics.areEqual(this.site, ((BrandEntity) other).site)) return false;
    if (!Intrinsics.areEqual(this.thumbnail, ((BrandEntity) other).thumbnail)) return false;
    if (!Intrinsics.areEqual(this.icons, ((BrandEntity) other).icons)) return false;
    if (!Intrinsics.areEqual(this.searchTerms, ((BrandEntity) other).searchTerms)) return false;
    if (!Intrinsics.areEqual(this.hashtags, ((BrandEntity) other).hashtags)) return false;
    if (!Intrinsics.areEqual(this.keywords, ((BrandEntity) other).keywords)) return false;
    if (!Intrinsics.areEqual(this.searchUrl, ((BrandEntity) other).searchUrl)) return false;
    if (!Intrinsics.areEqual(this.recommendable, ((BrandEntity) other).recommendable)) return false;

    return true;
  }
}
