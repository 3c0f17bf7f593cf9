package api

import app.chat.source.ApiService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.rm.ai.legal.assistant.data.model.DocumentRequest
import com.rm.ai.legal.assistant.utils.JwtUtils
import kotlinx.coroutines.runBlocking
import networking.ApiInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/** The Generate job's request: the app's Retrofit client against the API server in stubs/. */
class ApiEndpointsTest {
    private val server = ApiServer.start(0)

    @After
    fun stop() = server.stop(0)

    private fun api() = ApiService(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build())
            .build().create(ApiEndpoints::class.java)
    ).api

    private fun token(expiresIn: Long): String {
        val now = System.currentTimeMillis() / 1000
        return JwtUtils.createJwt("""{"iss":"AiText","sub":"u1","role":"user","iat":$now,"exp":${now + expiresIn},"aud":"api"}""")
    }

    @Test
    fun documentIsBuiltFromThePromptsFields() = runBlocking {
        val prompt = "Generate a comprehensive Lease Agreement based on the following parameters:Document Type: Lease Agreement. " +
            "Input Parameters: Additional Details: Ann Lee rents flat 4 to Bob Roy for 900 a month. Analyse the user input. " +
            "Localisation: Language: French Generate the complete document in French. Country: Canada Apply Canada-specific rules."
        val response = api().documentRequest(DocumentRequest(prompt = prompt), "Bearer ${token(3600)}")

        val document = response.body()!!.choices!!.first().message!!.content!!
        assertTrue(document, document.startsWith("LEASE AGREEMENT"))
        listOf("Canada", "French", "Ann Lee rents flat 4 to Bob Roy for 900 a month").forEach {
            assertTrue("$it in $document", document.contains(it))
        }
    }

}
