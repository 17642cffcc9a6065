/*
 * Routes a LiveData-style value to one of eleven MochaAnalyticsSdk handlers. The choice is fixed
 * by the index given at construction, so each instance serves exactly one stream. The value is
 * cast to the type that handler expects. An index that does not match the stream's value type
 * makes onChanged throw ClassCastException.
 */
package com.qualeren.sdk.analytics;

import androidx.lifecycle.Observer;

import com.qualeren.sdk.Product;

public final class AnalyticsObserver implements Observer<Object> {
    /**
     * Indices 0 to 9 pick a named handler. Any other value, such as 10 or -1, picks the
     * PersonalisedSearchCloseInfoPressed handler.
     */
    public final int eventIndex;
    public final MochaAnalyticsSdk sdk;

    public AnalyticsObserver(MochaAnalyticsSdk sdk, int eventIndex) {
        this.eventIndex = eventIndex;
        this.sdk = sdk;
    }

    @Override
    public void onChanged(Object value) {
        // A null value passes each cast. Whether a handler accepts null is left to
        // MochaAnalyticsSdk.
        switch (eventIndex) {
            case 0:
                MochaAnalyticsSdk.onFlagChanged(sdk, (Boolean) value);
                break;
            case 1:
                MochaAnalyticsSdk.onPersonalisedSearchShowInfoPressed(sdk, (AnalyticEvent.PersonalisedSearchShowInfoPressedEvent) value);
                break;
            case 2:
                MochaAnalyticsSdk.onToggleChanged(sdk, (Boolean) value);
                break;
            case 3:
                MochaAnalyticsSdk.onBrandClick(sdk, (AnalyticEvent.BrandClickEvent) value);
                break;
            case 4:
                MochaAnalyticsSdk.onProductClick(sdk, (AnalyticEvent.ProductClickEvent) value);
                break;
            case 5:
                MochaAnalyticsSdk.onProduct(sdk, (Product) value);
                break;
            case 6:
                MochaAnalyticsSdk.onQuickLinkClick(sdk, (AnalyticEvent.QuickLinkClickEvent) value);
                break;
            case 7:
                MochaAnalyticsSdk.onSuggestionClick(sdk, (AnalyticEvent.SuggestionClickEvent) value);
                break;
            case 8:
                MochaAnalyticsSdk.onMochaAnalyticEvent(sdk, (MochaAnalyticEvent) value);
                break;
            case 9:
                MochaAnalyticsSdk.onPersonalisedSearchChanged(sdk, (AnalyticEvent.PersonalisedSearchChangedEvent) value);
                break;
            // Reached for every index outside 0 to 9, not only for 10.
            default:
                MochaAnalyticsSdk.onPersonalisedSearchCloseInfoPressed(sdk, (AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent) value);
        }
    }
}
