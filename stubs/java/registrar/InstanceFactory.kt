// Stand-in for Firebase's ComponentFactory, as app/heartbeat/IntentLauncher implements it.
package registrar

import components.ComponentLookup

interface InstanceFactory {
    fun getComponents(components: ComponentLookup): Any?
}
