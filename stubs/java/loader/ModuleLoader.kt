// Stand-in for a Play services module-loader interface that app/heartbeat/IntentLauncher declares
// and calls nothing of.
package loader

interface ModuleLoader
