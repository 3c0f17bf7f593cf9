/*
 * Takes the id and name of a chosen agent, publishes both on the fragment's view model and stores
 * them in the session's shared preferences under "agent" and "agent_name".
 */
package app.chat3

import android.content.SharedPreferences
import app.agent.AgentListener
import logging.AppLogger
import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment

class AgentSaveListener(private val fragment: GenerateFragment) : AgentListener {
    override fun saveAgent(agentId: Int, agentName: String) = with(fragment.viewModel) {
        agentIdState.value = agentId
        agentNameState.value = agentName
        AppLogger.log("setAiAgent :: $agentId")
        val prefs: SharedPreferences = sessionStore.prefs
        // Each value is written in its own edit, and each edit is applied asynchronously.
        prefs.edit().putInt("agent", agentId).apply()
        prefs.edit().putString("agent_name", agentName).apply()
    }
}
