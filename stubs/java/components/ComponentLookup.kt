// Stand-in for Firebase's ComponentContainer, which app/heartbeat/IntentLauncher only passes on.
package components

interface ComponentLookup {
    fun <T> get(type: Class<T>): T?
}
