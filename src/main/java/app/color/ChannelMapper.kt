package app.color

class ChannelMapper(
    val owner: ChannelScale,
    val mode: Int,
) : Function1<Double, Double> {
    // Mode 0 clamps the value before the inverse transfer; any other mode clamps the transfer's result.
    override fun invoke(value: Double): Double = owner.run {
        when (mode) {
            // For example, with min 0 and max 1, an input of 1.5 reaches inverseTransfer as 1.0.
            0 -> inverseTransfer.invoke(value.coerceIn(min.toDouble(), max.toDouble()))
            else -> transfer.invoke(value).coerceIn(min.toDouble(), max.toDouble())
        }
    }
}
