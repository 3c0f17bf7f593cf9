package com.rm.ai.legal.assistant.utils

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the backend's bearer token: an HS256 JWT whose payload is the given claims JSON. The key is
 * the setting `api.jwt.secret` (a system property), shared with the API server.
 */
object JwtUtils {
    fun createJwt(claimsJson: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(claimsJson.toByteArray())
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(System.getProperty("api.jwt.secret", "local-api-secret").toByteArray(), "HmacSHA256"))
        return "$header.$payload." + encoder.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
    }
}
