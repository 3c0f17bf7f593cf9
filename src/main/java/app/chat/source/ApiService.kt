package app.chat.source

import api.ApiEndpoints

/** The remote data source: the Retrofit endpoints of the app's backend. */
class ApiService(@JvmField val api: ApiEndpoints)
