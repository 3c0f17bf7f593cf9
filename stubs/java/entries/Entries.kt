// Stand-ins for BouncyCastle's digest-cloner entries that app/heartbeat/IntentLauncher makes:
// a factory of entries, and an entry that holds a digest size in bytes.
package entries

interface Entry {
    val size: Int
}

class SizedEntry(override val size: Int) : Entry

interface EntryFactory {
    fun call(): Entry
}
