package api

import app.bootstrap.AppModule
import appcontext.AppContextHolder
import com.rm.ai.legal.assistant.utils.JwtUtils
import org.robolectric.RuntimeEnvironment
import server.ApiServer

/** The API server from stubs/ on a free port, and the app's own Retrofit client (AppModule.provideApi) pointed at it. */
class TestBackend : AutoCloseable {
    private val server = ApiServer.start(0)

    val service = run {
        System.setProperty("api.base.url", "http://${server.address.hostString}:${server.address.port}/")
        AppModule(AppContextHolder(RuntimeEnvironment.getApplication())).provideApi()
    }

    fun token(): String {
        val now = System.currentTimeMillis() / 1000
        return JwtUtils.createJwt("""{"iss":"AiText","sub":"u1","role":"user","iat":$now,"exp":${now + 3600},"aud":"api"}""")
    }

    override fun close() = server.stop(0)
}
