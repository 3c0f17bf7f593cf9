package app.billing

import model.PriceInfo

/** Orders products from the cheapest paid price up; a product without one comes first. */
class PriceInfoComparator : Comparator<PriceInfo> {
    override fun compare(a: PriceInfo, b: PriceInfo): Int =
        compareValues(a.priceAmountMicros, b.priceAmountMicros)
}
