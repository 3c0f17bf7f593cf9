package app.agent

/** Keeps the AI agent picked in the Generate form (its index in ai_agent_array and its name). */
interface AgentListener {
    fun saveAgent(agentId: Int, agentName: String)
}
