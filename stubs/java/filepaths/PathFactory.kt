// Stand-ins for okio's root path and path separators, as consent/form/MathFunction's path
// helpers read them.
package filepaths

import fileio.ByteString
import fileio.FilePath

object PathFactory {
    @JvmStatic val rootPath = FilePath(ByteString("/"))
}

object PathSegments {
    @JvmField val slash = ByteString("/")
    @JvmField val altSlash = ByteString("\\")
}
