package com.qualeren.sdk.ml

import com.qualeren.sdk.internal.framework.ml.MlComponent
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWord

/**
 * The ML component's next-word prediction: the ML SDK's next-word model (set up when the component's
 * controller initialises the SDK) predicts for the input. A Kotlin extension, since MlComponent is a Java
 * interface and the prediction suspends.
 */
internal suspend fun MlComponent.predictNextWords(input: String?): List<NextWord> =
    MochaMlSdk.NextWordPrediction.predict(input)
