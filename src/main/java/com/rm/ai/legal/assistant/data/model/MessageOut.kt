package com.rm.ai.legal.assistant.data.model

import com.google.gson.annotations.SerializedName

/** The message of a Choices entry: who wrote it and its text. */
data class MessageOut(
    @SerializedName("role") var role: String? = null,
    @SerializedName("content") var content: String? = null,
)
