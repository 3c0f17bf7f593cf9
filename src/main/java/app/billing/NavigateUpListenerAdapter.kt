/*
 * Wraps a NavigateUpFallback lambda as an AppBarConfiguration.OnNavigateUpListener, so
 * onNavigateUp returns whatever the lambda returns.
 */
package app.billing

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class NavigateUpListenerAdapter(private val function: NavigateUpFallback) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {

        return function.invoke() as Boolean
    }
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    /**
     * Two adapters around the same function compare equal, and hashCode hashes that function, so
     * the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is AppBarConfiguration.OnNavigateUpListener
            && other is FunctionAdapter
            && function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()

}
