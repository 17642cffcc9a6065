/*
 * Maps rows of a full-text search cursor into Brand objects. The constructor takes the database
 * holder, SQL generator and link factory from the shared framework component, so that component
 * must be set before construction or the constructor throws. A searcher calls createColumns once
 * per cursor, then readRow for each row with those columns, and getScore to read each result's
 * score back.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import kotlincollections.ArrayExtensions;

import checks.NullChecks;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.MochaLink;
import com.qualeren.sdk.internal.SdkUtils;
import com.qualeren.sdk.internal.framework.database.Converters;
import com.qualeren.sdk.internal.framework.database.sql.SqlQueryGenerator;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.links.LinkFactory;

import ime.MochaIMEHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import queries.SearchQuery;

import strings.StringExtensions;

public final class BrandSearchQuery extends SearchQuery {
    /**
     * Set in the constructor; readRow throws if it is null.
     */
    public LinkFactory linkFactory;

    public BrandSearchQuery() {
        super("i");
        FrameworkComponent framework = MochaIMEHolder.framework;
        if (framework == null) {
            NullChecks.throwUninitialized("framework");
            throw null;
        }
        proxy = framework.databaseHolder;
        sqlQueryGenerator = (SqlQueryGenerator) framework.sqlQueryGeneratorProvider.get();
        framework.clientConfigProvider.get();
        linkFactory = framework.linkFactory();
    }

    @Override
    public final Object createColumns(Cursor cursor) {
        return new SearchResultColumns(cursor);
    }

    @Override
    public final double getScore(Object o) {
        Brand brand = (Brand) o;
        NullChecks.checkParameter(brand, "data");
        return brand.score;
    }

    @Override
    public final Object readRow(Cursor cursor, Object o) {
        SearchResultColumns columns = (SearchResultColumns) o;
        NullChecks.checkParameter(columns, "columns");
        String id = cursor.getString(columns.uidColumn);
        // The id column must be non-null, so a row without an id fails here instead of producing a
        // Brand without one.
        NullChecks.checkExpression(id, "getString(...)");
        double score = cursor.getDouble(columns.scoreColumn);
        String name = cursor.getString(columns.titleColumn);
        String description = cursor.getString(columns.shortNameColumn);
        LinkFactory linkFactory = this.linkFactory;
        if (linkFactory == null) {
            NullChecks.throwUninitialized("linkFactory");
            throw null;
        }
        MochaLink link = linkFactory.fromString(cursor.getString(columns.linkColumn));
        String logo = cursor.getString(columns.offerLabelColumn);
        // Images keep column order: the normalized thumbnail comes first, then each
        // comma-separated entry from the icons column. Any entry that normalizeUrl turns into null
        // is dropped. For thumbnail "a.png" and icons "b.png,c.png" the list holds up to three
        // URLs in that order.
        ArrayList<String> images = new ArrayList<>();
        String image = SdkUtils.normalizeUrl(cursor.getString(columns.thumbnailColumn));
        if (image != null) {
            images.add(image);
        }
        String additionalImages = cursor.getString(columns.iconsColumn);
        if (additionalImages != null) {
            // Additional images are stored as a comma separated list
            for (String part : (List<String>) StringExtensions.split(additionalImages, new String[]{","}, 0, 6)) {
                String extraImage = SdkUtils.normalizeUrl(part);
                if (extraImage != null) {
                    images.add(extraImage);
                }
            }
        }
        int rank = cursor.getInt(columns.mochaRankColumn);
        String label = cursor.getString(columns.siteColumn);
        String subtitle = cursor.getString(columns.searchUrlColumn);
        String[] categoryArray = Converters.splitStrings(cursor.getString(columns.keywordsColumn));
        // A null array from splitStrings leaves categories null rather than an empty list.
        Collection categories = (Collection) (categoryArray != null ? ArrayExtensions.toList(categoryArray) : null);
        // Every brand gets the fixed type "web".
        return new Brand(id, "web", score, name, description, link, logo, images, rank, label, subtitle, categories);
    }
}
