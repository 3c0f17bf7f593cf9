// Stand-in for Compose UI graphics' ColorModel, which app/color/ColorSpace only stores, compares
// and prints.
package app.color

class ColorModel(val name: String, val componentCount: Int) {
    override fun toString(): String = name
}
