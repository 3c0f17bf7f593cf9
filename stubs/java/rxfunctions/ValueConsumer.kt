// Stand-in for an RxJava function interface that app/heartbeat/IntentLauncher declares and calls
// nothing of.
package rxfunctions

interface ValueConsumer
