/*
 * Wraps an h_2 service. getTopics runs service.b(request) asynchronously on the main dispatcher
 * and passes the Deferred to b_2.a.
 */
package app.topics

import k2.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o2.a_2
import o2.h_2

class TopicsRepositoryImpl(private val service: h_2) : TopicsProviderFactory() {
    fun getTopics(request: a_2) =
        b_2.a(
            CoroutineScope(Dispatchers.Main).async { service.b(request) },
        )
}
