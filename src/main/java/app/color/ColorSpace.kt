/*
 * Defines an abstract color space identified by an id, a model and a non-empty name, all checked
 * at construction. Subclasses supply component ranges, packing to RGB, luminance and conversion to
 * another space. Equality and hashing use those same three fields.
 */
package app.color

public abstract class ColorSpace(
    public val id: Int,
    model: ColorModel,
    name: String,
) {
    public val name: String

    init {
        require(name.length != 0) { "The name of a color space cannot be null and must contain at least 1 character" }
        // Accepts -1 or 0 through 63: for example, an id of 63 passes, while 64 or -2 fails with
        // IllegalArgumentException.
        require(
            id == -1 || id in 0..63,
        ) { "The id must be between -1 and 63" }
        this.name = name
    }
    public val model: ColorModel = model

    /**
     * Returns the minimum value of the given [component].
     */
    public abstract fun getMinValue(component: Int): Float

    /**
     * Returns the maximum value of the given [component].
     */
    public abstract fun getMaxValue(component: Int): Float

    /**
     * Whether this color space is wide-gamut; false unless a subclass overrides it.
     */
    public open fun isWideGamut(): Boolean = false

    public abstract fun toPackedRgb(
        r: Float,
        g: Float,
        b: Float,
    ): Long

    public abstract fun toLuminance(
        r: Float,
        g: Float,
        b: Float,
    ): Float

    public abstract fun convert(
        r: Float,
        g: Float,
        b: Float,
        a: Float,
        dest: ColorSpace,
    ): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so two different subclasses with equal id, name and model are
        // still unequal.
        if (other == null || this::class != other::class) return false

        @Suppress("NAME_SHADOWING") val other = other as ColorSpace

        if (id != other.id) return false
        if (name != other.name) return false
        if (model != other.model) return false

        return true
    }

    /**
     * Mixes the same three fields that equals compares, so equal spaces always share a hash code.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String = "$name (id=$id, model=$model)"

    public companion object
}
