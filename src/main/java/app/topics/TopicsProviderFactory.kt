/*
 * Picks a topics service implementation from the value j2.c_2.a() reports, wrapping the system
 * TopicsManager with f_2 or e_2. It hands that service to a TopicsRepositoryImpl.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import o2.e_2
import o2.f_2
import o2.h_2

abstract class TopicsProviderFactory {
    companion object {
        @JvmStatic
        fun createTopicsProvider(context: Context): TopicsRepositoryImpl? {
            // The implementation depends on the version reported by j2.c_2; other versions get none.
            val api: h_2? =
                when {
                    j2.c_2.a() >= 5 -> {
                        context.getSystemService(TopicsManager::class.java).run(::f_2)
                    }
                    j2.c_2.a() == 4 -> {
                        context.getSystemService(TopicsManager::class.java).run(::e_2)
                    }
                    else -> {
                        null
                    }
                }
            // Returns null when no implementation was chosen, so callers must handle a missing
            // provider.
            return api?.let { TopicsRepositoryImpl(it) }
        }
    }
}
