package com.rm.ai.legal.assistant.data.model

/** The document endpoint's reply: the generated document is the first choice's message content. */
data class DocumentResponse(
    val choices: List<Choices>?,
)
