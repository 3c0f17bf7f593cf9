/*
 * Maps the breakdown of completion token counts from snake_case JSON keys; each count is a
 * nullable Int defaulting to null.
 */
package com.rm.ai.legal.assistant.data.model

import com.google.gson.annotations.SerializedName

data class CompletionTokensDetails (

    @SerializedName("reasoning_tokens"           ) var reasoningTokens          : Int? = null,
    @SerializedName("audio_tokens"               ) var audioTokens              : Int? = null,
    @SerializedName("accepted_prediction_tokens" ) var acceptedPredictionTokens : Int? = null,
    @SerializedName("rejected_prediction_tokens" ) var rejectedPredictionTokens : Int? = null

)
