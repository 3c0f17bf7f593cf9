package util

import androidx.core.content.FileProvider

/**
 * FileProvider keeps the storage roots that it first reads in a static cache; Robolectric gives
 * each test its own storage folders, so a test that shares files through it clears the cache first.
 */
fun clearFileProviderRoots() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as HashMap<*, *>).clear()
}
