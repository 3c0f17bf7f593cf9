// Stand-ins for two Play services callback interfaces that app/heartbeat/IntentLauncher declares
// and calls nothing of.
package gmscommon

interface SignatureLookup

interface CommonCallback
