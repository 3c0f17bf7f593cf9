package api

import app.chat.source.ApiService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.rm.ai.legal.assistant.utils.JwtUtils
import networking.ApiInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/** The API server from stubs/ on a free port, and the app's Retrofit client set up as AppModule.provideApi does. */
class TestBackend : AutoCloseable {
    private val server = ApiServer.start(0)

    val service = ApiService(
        Retrofit.Builder().baseUrl("http://${server.address.hostString}:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build())
            .build().create(ApiEndpoints::class.java)
    )

    fun token(): String {
        val now = System.currentTimeMillis() / 1000
        return JwtUtils.createJwt("""{"iss":"AiText","sub":"u1","role":"user","iat":$now,"exp":${now + 3600},"aud":"api"}""")
    }

    override fun close() = server.stop(0)
}
