// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar (Firebase Analytics is not served):
// its public getComponents(); Analytics is not rebuilt, so it registers no component.
package com.google.firebase.analytics.connector.internal

class AnalyticsConnectorRegistrar {
    fun getComponents(): List<Any> = emptyList()
}
