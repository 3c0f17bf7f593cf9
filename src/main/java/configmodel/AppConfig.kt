package configmodel

/** The "app_config" JSON value of Remote Config: credit counts and the update check. */
data class AppConfig(val settings: Settings) {
    data class Settings(val credits: Credits, val forceUpdate: Boolean, val version: Version)

    data class Credits(val freeCount: Int, val proCount: Int)

    data class Version(val code: Int, val name: String)
}
