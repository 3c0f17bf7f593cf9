// Stand-ins for okio's ByteString and Path as okio's resource file system uses them internally
// (consent/form/MathFunction's path helpers): text held as UTF-8 and handled as strings.
package fileio

class ByteString(private val text: String) {
    fun size(): Int = text.length

    fun utf8(): String = text

    companion object {
        @JvmField val EMPTY = ByteString("")

        /** Index of the last [separator] in [bytes], or -1. */
        @JvmStatic fun indexOf(bytes: ByteString, separator: ByteString): Int = bytes.text.lastIndexOf(separator.text)

        @JvmStatic fun segment(bytes: ByteString, start: Int): ByteString = ByteString(bytes.text.substring(start))
    }
}

class FilePath(val bytes: ByteString) {
    /** The root ("/"), or null for a relative path. */
    fun root(): FilePath? = if (bytes.utf8().startsWith("/")) FilePath(ByteString("/")) else null

    /** [child] resolved against this path. */
    fun toPath(child: String): FilePath =
        FilePath(ByteString(bytes.utf8().trimEnd('/') + "/" + child.trimStart('/')))

    override fun toString(): String = bytes.utf8()
}
