/*
 * Public wrapper that hands next-word prediction requests straight to the given MlComponent.
 */
package com.qualeren.sdk.ml

import androidx.annotation.Keep
import com.qualeren.sdk.internal.framework.ml.MlComponent
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWord

@Keep
class MachineLearningSdk(
    private val feature: MlComponent,
) {

    suspend fun predictNextWord(input: String?): List<NextWord> =
            feature.predictNextWords(input)
}
