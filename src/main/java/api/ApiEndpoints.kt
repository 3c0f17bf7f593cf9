package api

import com.rm.ai.legal.assistant.data.model.ChatRequest
import com.rm.ai.legal.assistant.data.model.ChatResponse
import com.rm.ai.legal.assistant.data.model.DocumentRequest
import com.rm.ai.legal.assistant.data.model.DocumentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The app's backend, relative to the base URL; auth is "Bearer " + a JwtUtils token. */
interface ApiEndpoints {
    @POST("document")
    suspend fun documentRequest(@Body request: DocumentRequest, @Header("Authorization") auth: String): Response<DocumentResponse>

    @POST("chat")
    suspend fun chat(@Body request: ChatRequest, @Header("Authorization") auth: String): Response<ChatResponse>
}
