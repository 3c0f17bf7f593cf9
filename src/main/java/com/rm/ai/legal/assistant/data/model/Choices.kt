/*
 * Maps one completion choice from JSON; every field is nullable and defaulted, and message starts
 * as an empty MessageOut rather than null.
 */
package com.rm.ai.legal.assistant.data.model

import com.google.gson.annotations.SerializedName

data class Choices(

    @SerializedName("index"         ) var index         : Int?        = null,
    @SerializedName("message"       ) var message       : MessageOut?      = MessageOut(),
    @SerializedName("logprobs"      ) var logprobs      : String?     = null,
    @SerializedName("finish_reason" ) var finishReason  : String?     = null

)
