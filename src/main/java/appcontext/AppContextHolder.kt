package appcontext

import android.app.Application

/** Hilt's application-context module: hands the application to the singleton component. */
class AppContextHolder(val application: Application?)
