// Stand-in for Compose UI graphics' Rgb colour space, with the range and transfer functions that
// app/color/ChannelMapper reads.
package app.color

open class ChannelScale(
    val min: Float,
    val max: Float,
    val transfer: (Double) -> Double,
    val inverseTransfer: (Double) -> Double,
)
