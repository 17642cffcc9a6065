/*
 * Supplies fixed fallback search-scoring settings as static constants: brand and product score
 * weights, minimum thresholds, rank-penalty parameters and two default-results settings. All are
 * built once at class initialisation and are read through the static fields.
 */
package com.qualeren.sdk.internal;

import com.qualeren.sdk.internal.framework.api.response.ApiBrandScore;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.api.response.ApiProductScore;

public abstract class DefaultScoring {
    public static final ApiClientConfig.SearchConfig.DefaultResultsConfig defaultResults;
    public static final ApiClientConfig.SearchConfig.DefaultResultsConfig defaultResultsAlt;
    public static final ApiClientConfig.SearchConfig.MinThresholds minThresholds;
    public static final ApiClientConfig.SearchConfig.RankPenaltyConfig rankPenalty;
    /**
     * Six brand weights, the largest being 15.0 and then 10.0, with the rest at 5.0 or 1.0.
     */
    public static final ApiBrandScore brandScore = new ApiBrandScore(
            10.0D,
            1.0D,
            15.0D,
            5.0D,
            1.0D,
            1.0D
    );
    /**
     * Three product weights: 10.0, 15.0 and 1.0.
     */
    public static final ApiProductScore productScore = new ApiProductScore(
            10.0D,
            15.0D,
            1.0D
    );

    static {
        // Both thresholds keep their defaults (null).
        minThresholds = new ApiClientConfig.SearchConfig.MinThresholds(null, null);

        // All three penalty slots get identical parameters, a 1.0 double with an int of 1000, so
        // whichever slot is used gives the same penalty setup.
        rankPenalty = new ApiClientConfig.SearchConfig.RankPenaltyConfig(
                new ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters(1.0D, 1000),
                new ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters(1.0D, 1000),
                new ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters(1.0D, 1000)
        );

        defaultResults = new ApiClientConfig.SearchConfig.DefaultResultsConfig(false, false);
        // Same two false flags as defaultResults, but a separate instance.
        defaultResultsAlt = new ApiClientConfig.SearchConfig.DefaultResultsConfig(false, false);
    }
}
