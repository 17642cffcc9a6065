/*
 * Immutable product row of fourteen fields: a row id, uid, display strings, a rank and a keyword
 * array. toProduct converts it to the public Product type and routes only the link through the
 * given link factory. equals, hashCode and toString each cover every field, with the array handled
 * by content in hashCode and toString.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.Product;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;

import java.util.Arrays;

public final class ProductEntity {
    public final int mochaRank;
    public final String[] keywords;
    public final String link;
    public final String logo;
    public final String offerLabel;
    public final String price;
    public final int rowId;
    public final String rootDomain;
    public final String sector;
    public final String shortName;
    public final String site;
    public final String thumbnail;
    public final String uid;
    public final String name;

    /**
     * Only uid goes through wi.q_2.q here. The keywords array is stored by reference, so later
     * changes to it by the caller show through.
     */
    public ProductEntity(int rowId, String uid, String name, String shortName, String sector, String price, String link, String offerLabel, int mochaRank, String rootDomain, String site, String thumbnail, String logo, String[] keywords) {
        wi.q_2.q(uid, "uid");
        this.rowId = rowId;
        this.uid = uid;
        this.name = name;
        this.shortName = shortName;
        this.sector = sector;
        this.price = price;
        this.link = link;
        this.offerLabel = offerLabel;
        this.mochaRank = mochaRank;
        this.rootDomain = rootDomain;
        this.site = site;
        this.thumbnail = thumbnail;
        this.logo = logo;
        this.keywords = keywords;
    }

    public final Product toProduct(ZsbLinkFactory linkFactory) {
        wi.q_2.q(linkFactory, "linkFactory");
        // The second Product argument is the constant 0.0. mochaRank and the other strings pass
        // through unchanged, and rowId and keywords are not passed on.
        return new Product(this.uid, 0.0d, this.name, this.shortName, this.sector, this.price, linkFactory.createLink(this.link), this.offerLabel, this.mochaRank, this.rootDomain, this.site, this.thumbnail, this.logo);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, a null adding 0, and mochaRank
        // folded inline after offerLabel. Arrays.hashCode makes two arrays with the same strings
        // hash alike. Example: with every string and keywords null, the result is rowId*31^13 +
        // mochaRank*31^5 in wrapping int arithmetic.
        int i = this.rowId * 31;
        String str = this.uid;
        int i2 = 0;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.name;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.shortName;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.sector;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.price;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.link;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.offerLabel;
        i = (((i + (str != null ? str.hashCode() : 0)) * 31) + this.mochaRank) * 31;
        str = this.rootDomain;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.site;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.thumbnail;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.logo;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        String[] strArr = this.keywords;
        if (strArr != null) {
            i2 = Arrays.hashCode(strArr);
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        // Labels rowId as id. Arrays.toString prints the keyword contents, or null when the array
        // is null.
        String str = "ProductEntity(id=";
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(this.rowId);
        stringBuilder.append(", uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", shortName=");
        stringBuilder.append(this.shortName);
        stringBuilder.append(", sector=");
        stringBuilder.append(this.sector);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", link=");
        stringBuilder.append(this.link);
        stringBuilder.append(", offerLabel=");
        stringBuilder.append(this.offerLabel);
        stringBuilder.append(", mochaRank=");
        stringBuilder.append(this.mochaRank);
        stringBuilder.append(", rootDomain=");
        stringBuilder.append(this.rootDomain);
        stringBuilder.append(", site=");
        stringBuilder.append(this.site);
        stringBuilder.append(", thumbnail=");
        stringBuilder.append(this.thumbnail);
        stringBuilder.append(", logo=");
        stringBuilder.append(this.logo);
        stringBuilder.append(", keywords=");
        stringBuilder.append(Arrays.toString(this.keywords));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in the same order hashCode folds them and returns false at the first
        // mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductEntity)) {
            return false;
        }
        ProductEntity productEntity = (ProductEntity) obj;
        if (this.rowId != productEntity.rowId) {
            return false;
        }
        if (!wi.q_2.d(this.uid, productEntity.uid)) {
            return false;
        }
        if (!wi.q_2.d(this.name, productEntity.name)) {
            return false;
        }
        if (!wi.q_2.d(this.shortName, productEntity.shortName)) {
            return false;
        }
        if (!wi.q_2.d(this.sector, productEntity.sector)) {
            return false;
        }
        if (!wi.q_2.d(this.price, productEntity.price)) {
            return false;
        }
        if (!wi.q_2.d(this.link, productEntity.link)) {
            return false;
        }
        if (!wi.q_2.d(this.offerLabel, productEntity.offerLabel)) {
            return false;
        }
        if (this.mochaRank != productEntity.mochaRank) {
            return false;
        }
        if (!wi.q_2.d(this.rootDomain, productEntity.rootDomain)) {
            return false;
        }
        if (!wi.q_2.d(this.site, productEntity.site)) {
            return false;
        }
        if (!wi.q_2.d(this.thumbnail, productEntity.thumbnail)) {
            return false;
        }
        if (!wi.q_2.d(this.logo, productEntity.logo)) {
            return false;
        }
        if (!wi.q_2.d(this.keywords, productEntity.keywords)) {
            return false;
        }
        return true;
    }
}
