/*
 * Decodes search result rows into Product objects using the store column layout. Its constructor
 * takes the database holder, SQL generator and link factory from the framework component, which
 * must already be set or construction throws. A searcher calls createColumns once per cursor, then
 * readRow for every row, and getScore to read each product's score.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import checks.NullChecks;

import com.qualeren.sdk.MochaLink;
import com.qualeren.sdk.Product;
import com.qualeren.sdk.internal.framework.database.sql.SqlQueryGenerator;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.links.LinkFactory;

import ime.MochaIMEHolder;

import queries.SearchQuery;

public final class ProductSearchQuery extends SearchQuery {
    public LinkFactory linkFactory;

    public ProductSearchQuery() {
        super("j");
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
        return new StoreColumns(cursor);
    }

    @Override
    public final double getScore(Object o) {
        Product product = (Product) o;
        NullChecks.checkParameter(product, "data");
        return product.score;
    }

    @Override
    public final Object readRow(Cursor cursor, Object o) {
        StoreColumns columns = (StoreColumns) o;
        NullChecks.checkParameter(columns, "columns");
        String id = cursor.getString(columns.uidColumn);
        double score = cursor.getDouble(columns.scoreColumn);
        String title = cursor.getString(columns.nameColumn);
        String description = cursor.getString(columns.shortNameColumn);
        // Several fields read columns with different names: brand from sector, image URL from
        // offer label, currency from root domain, category from site, merchant from thumbnail and
        // sku from logo.
        String brand = cursor.getString(columns.sectorColumn);
        String price = cursor.getString(columns.priceColumn);
        LinkFactory linkFactory = this.linkFactory;
        if (linkFactory == null) {
            NullChecks.throwUninitialized("linkFactory");
            throw null;
        }
        MochaLink link = linkFactory.fromString(cursor.getString(columns.linkColumn));
        String imageUrl = cursor.getString(columns.offerLabelColumn);
        String currency = cursor.getString(columns.rootDomainColumn);
        String category = cursor.getString(columns.siteColumn);
        String merchant = cursor.getString(columns.thumbnailColumn);
        String sku = cursor.getString(columns.logoColumn);
        // The id is checked only after every column has been read, so a null id fails here. The
        // other text fields are passed on even when null.
        NullChecks.checkNotNull(id);
        // Rank is fixed at 0 for products instead of being read from the row.
        return new Product(id, score, title, description, brand, price, link, imageUrl, 0, currency, category, merchant,
                sku);
    }
}
