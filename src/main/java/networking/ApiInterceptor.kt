package networking

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the backend for JSON on every request. */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
