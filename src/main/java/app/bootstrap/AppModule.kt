/*
 * Builds the data layer by hand: a Room-backed local source, a Retrofit API service, and a history
 * repository joining the two. Every provide call constructs fresh objects, including a new
 * database builder, OkHttp client and Retrofit instance, so callers needing one shared copy must
 * keep the result. Both provide methods need the holder's application to be set and throw
 * NullPointerException when it is null.
 */
package app.bootstrap

import api.ApiEndpoints
import appcontext.AppContextHolder
import builders.ComponentBuilder
import androidx.room.Room
import app.chat.HistoryRepository
import app.chat.source.ApiService
import app.chat.source.LocalDataSource
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import networking.ApiInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import singletons.SingletonEntry
import viewentries.ViewEntry
import java.util.concurrent.TimeUnit

class AppModule(val module: AppContextHolder) : AppComponent, ComponentBuilder,
    ViewEntry, SingletonEntry {

    /**
     * Points at this same object, not a copy.
     */
    val component: AppModule = this

    companion object {
        /**
         * Calls provideApi first, so with no application set the exception comes from the API
         * step.
         */
        @JvmStatic
        fun provideRepository(repository: AppModule): HistoryRepository = HistoryRepository(
            repository.provideApi(),
            repository.provideDatabase()
        )
    }

    fun provideDatabase(): LocalDataSource {
        val application = module.application
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        val builder = Room.databaseBuilder(
            application,
            AiDatabase::class.java,
            "AiDb"
        )
        // Recreate the database instead of requiring migrations
        builder.fallbackToDestructiveMigration()
        builder.fallbackToDestructiveMigrationOnDowngrade()
        val create = builder.build()
        return LocalDataSource(create)
    }

    fun provideApi(): ApiService {
        if (module.application == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        // The coroutine factory is registered before the RxJava2 factory, so Retrofit tries it
        // first for each return type. The backend's address is the setting api.base.url.
        val baseUrl = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
        // Connect, write and read each allow 300 seconds, so one stalled phase can hold a call for
        // five minutes.
        val client = OkHttpClient.Builder().connectTimeout(
            300L, TimeUnit.SECONDS
        ).writeTimeout(
            300L, TimeUnit.SECONDS
        ).readTimeout(300L, TimeUnit.SECONDS).apply {
            // Application interceptors run in the order added, so logging sees the request before
            // ApiInterceptor does.
            interceptors().add(logging)
        }.addInterceptor(ApiInterceptor()).build()
        // The builder named baseUrl gets the client here, and create returns a proxy whose calls
        // go through that client.
        val endpoints: ApiEndpoints = baseUrl.client(client).build()
            .create(ApiEndpoints::class.java)
        return ApiService(endpoints)
    }
}
