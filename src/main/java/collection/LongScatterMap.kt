package collection

import collection.internal.EmptyObjectArray

/**
 * Open-addressing map from Long keys to values. Slot n has control byte n, packed 8 to a Long in
 * control, plus keys[n] and values[n].
 */
public sealed class LongScatterMap<V> {
    /**
     * Lookups AND every slot index with this, so an index never goes above capacityMask.
     */
    @JvmField internal var capacityMask: Int = 0
    /**
     * Count of full slots. equals compares it first, and toString uses it to place separators.
     */
    @JvmField internal var size: Int = 0

    // Metadata bytes.
    // One control byte for each key in the map.
    // These bytes are read in logical groups of 8 bytes.
    @JvmField internal var control: LongArray = EmptyMetadata

    // Key and value slots.
    // The nth key is stored in the nth index of the array of keys and the nth index of the array of
    // values.
    @JvmField internal var keys: LongArray = EmptyLongArray
    @JvmField internal var values: Array<Any?> = EmptyObjectArray as Array<Any?>

    /**
     * Returns `true` if this map contains the specified [key].
     */
    public fun containsKey(key: Long): Boolean {
        // Spread the key's hash; its low 7 bits are matched against the control bytes
        val hash = key.hashCode() * -862048943
        // XOR-ing in the low 16 bits shifted up makes the upper bits, which choose the start slot,
        // depend on the low bits too.
        val spread = hash xor (hash shl 16)
        // hash1 is the 7-bit tag kept in a full slot's control byte, so it is always 0..127.
        val hash1 = spread and 0x7f
        val mask = capacityMask

        // The bits above the tag pick the start slot, so tag and position come from different
        // bits.
        var index = (spread ushr 7) and mask
        var probeOffset = 0
        while (true) {
            // Find the next place in the probe chain to start
            val metadataIndex = index shr 3
            // A group can start at any slot, not only at multiples of 8. For example, index 13
            // reads control[1] from bit 40.
            val bitOffset = (index and 7) shl 3
            // For index 13, b1 holds slots 13..15 in its low 3 bytes.
            val b1: Long = control[metadataIndex] ushr bitOffset
            // b2 moves control[2] up 24 bits so slots 16..20 fill the top 5 bytes. When bitOffset
            // is 0, a shift by 64 is a shift by 0 on the JVM, so the mask zeroes b2. This reads
            // control[metadataIndex + 1], so control must hold one Long past the last group.
            val b2: Long =
                (control[metadataIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)
            val metadata = b1 or b2
            // Multiplying by 0x0101010101010101 copies hash1 into all 8 bytes. The XOR leaves a
            // zero byte wherever a control byte equals the tag.
            val matches = hash1 * 0x0101010101010101L xor metadata
            // This sets bit 7 of each zero byte. A borrow can also flag a byte above a real match,
            // which is why keys[j] is still compared.
            var matchMask = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matchMask != 0L) {
                // A control byte of this group matches, check to see if the actual key matches
                val indexWithinGroup = matchMask.countTrailingZeroBits() shr 3

                // For example, a match in byte 2 sets bit 23, so indexWithinGroup is 2. Masking
                // wraps slots past the end back to the start.
                val j = (indexWithinGroup + index) and mask
                if (keys[j] == key) {
                    return true
                }
                // Clears the lowest set bit to move on to the next candidate byte.
                matchMask = matchMask and (matchMask - 1L)
            }
            // An empty slot in the group ends the probe chain
            if ((metadata and (metadata.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // Here a byte counts as empty when bit 7 is set and bit 1 is clear, because
                // metadata.inv() shl 6 lines bit 1 up with bit 7.
                return false
            }
            // Offsets grow by 8 each round. From start 5 with mask 63, the groups begin at 13, 29,
            // 53, then 85 and 63 = 21.
            probeOffset += 8 // probe stride
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns the value corresponding to the given [key], or `null` if such a key is not present in
     * the map.
     */
    public operator fun get(key: Long): V? {
        // Spread the key's hash; its low 7 bits are matched against the control bytes
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val hash1 = spread and 0x7f
        val mask = capacityMask

        var index = (spread ushr 7) and mask
        var probeOffset = 0
        while (true) {
            // Find the next place in the probe chain to start
            val metadataIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val b1: Long = control[metadataIndex] ushr bitOffset
            val b2: Long =
                (control[metadataIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)
            val metadata = b1 or b2
            val matches = hash1 * 0x0101010101010101L xor metadata
            var matchMask = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matchMask != 0L) {
                // A control byte of this group matches, check to see if the actual key matches
                val indexWithinGroup = matchMask.countTrailingZeroBits() shr 3

                val j = (indexWithinGroup + index) and mask
                if (keys[j] == key) {
                    return values[j] as V
                }
                matchMask = matchMask and (matchMask - 1L)
            }
            // An empty slot in the group ends the probe chain
            if ((metadata and (metadata.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // A key stored with a null value also yields null here. equals uses containsKey to
                // tell the two apart.
                return null
            }
            probeOffset += 8 // probe stride
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns true if the map contains all the same elements as `other`.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is LongScatterMap<*>) {
            return false
        }
        // Equal sizes plus every entry of this map found in other means both maps hold the same
        // entries.
        if (other.size != size) {
            return false
        }

        // Cache map fields in local variables.
        val keys = keys
        val values = values
        val m = control
        var i = 0
        // The last Long of control is never taken as a group start here. size is the last group
        // index visited.
        val size = m.size - 2
        while (i <= size) {
            // Read 8 bytes of control metadata. Each byte contains metadata for one entry.
            // Bit 7 indicates whether the slot is empty or deleted, and bits 0 to 6 hold 7 bits of
            // the hash code for a full entry.
            var g = m[i]

            // Compute a bitmask that represents if each of the next 8 entries in the map contains a
            // full entry (bit 7 is not set).
            // This is done by computing a bitmask with the highest bit of each byte set to 1, which
            // line up with bit 7 ("deleted") in the control metadata. Next `g` is negated so the bit
            // is set if the metadata represents a "full" entry. Finally, we AND these together to
            // get a mask only for the highest bit.
            var m = g.inv() shl 7 and g and -0x7f7f7f7f7f7f7f80L

            // If all bits are set, then all entries in this group of 8 are empty or deleted, so no
            // work to be done.
            if (m == -0x7f7f7f7f7f7f7f80L) {
                i += 1
                continue
            }

            // Calculate how many of the next 8 entries we need to check.
            val bitsSet = ((i - size).inv()) ushr 31
            // bitsSet is 0 while i < size and 1 when i == size, since inv(0) ushr 31 is 1. So the
            // last group checks 7 slots and the others check 8.
            var entries = 8 - bitsSet

            // Iterate through all the full slots in `this`, checking to see if the corresponding
            // entry exists in `other`, and that they have the same value.
            var slot = 0
            while (slot < entries) {
                val b = g and 0xFFL

                // Check if the entry is full. Bit 7 is set to 1 for "empty" and "deleted".
                if (b < 128L) {
                    // Group 3, byte 5 gives slot 29.
                    val index = (i shl 3) + slot

                    val key = keys[index]
                    val otherV = values[index]
                    // other[key] returning null cannot tell a missing key from a null value, so
                    // containsKey settles that case.
                    if (otherV == null) {
                        // We are looking to make sure there is an entry with this key
                        if (other[key] != null || !other.containsKey(key)) {
                            // There isn't an entry with this key, so they aren't the same
                            return false
                        }
                    } else {
                        // Check if the entry is also in the other map
                        if (otherV != other[key]) {
                            // There isn't the same entry in both maps
                            return false
                        }
                    }
                }
                // Brings the next slot's control byte into the low 8 bits.
                g = g shr 8
                slot++
            }
            i += 1
        }
        return true
    }

    public override fun hashCode(): Int {
        var h = 0

        // Cache map fields in local variables.
        val keys = keys
        val values = values
        val m = control
        var i = 0
        val size = m.size - 2
        while (i <= size) {
            // Read 8 bytes of control metadata. Each byte contains metadata for one entry.
            // Bit 7 indicates whether the slot is empty or deleted, and bits 0 to 6 hold 7 bits of
            // the hash code for a full entry.
            var g = m[i]

            // Compute a bitmask that represents if each of the next 8 entries in the map contains a
            // full entry (bit 7 is not set).
            // This is done by computing a bitmask with the highest bit of each byte set to 1, which
            // line up with bit 7 ("deleted") in the control metadata. Next `g` is negated so the bit
            // is set if the metadata represents a "full" entry. Finally, we AND these together to
            // get a mask only for the highest bit.
            var m = g.inv() shl 7 and g and -0x7f7f7f7f7f7f7f80L

            // If all bits are set, then all entries in this group of 8 are empty or deleted, so no
            // work to be done.
            if (m == -0x7f7f7f7f7f7f7f80L) {
                i += 1
                continue
            }

            // Calculate how many of the next 8 entries we need to check.
            val bitsSet = ((i - size).inv()) ushr 31
            var entries = 8 - bitsSet

            // Iterate through all the full slots and add up the hash of each entry.
            var slot = 0
            while (slot < entries) {
                val b = g and 0xFFL
                if (b < 128L) {
                    val index = (i shl 3) + slot

                    val key = keys[index]
                    val value = values[index]
                    // Summing per-entry hashes makes the result independent of slot order, so
                    // equal maps with different layouts hash alike. A null value adds just the
                    // key's hash.
                    h += key.hashCode() xor (value?.hashCode() ?: 0)
                }
                g = g shr 8
                slot++
            }
            i += 1
        }
        return h
    }

    public override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        val buffer = StringBuilder("{")

        // Cache map fields in local variables.
        val keys = keys
        val values = values
        val m = control
        var index = 0
        var elementIndex = 0
        val lastIndex = m.size - 2
        while (index <= lastIndex) {
            // Read 8 bytes of control metadata. Each byte contains metadata for one entry.
            // Bit 7 indicates whether the slot is empty or deleted, and bits 0 to 6 hold 7 bits of
            // the hash code for a full entry.
            var g = m[index]

            // Compute a bitmask that represents if each of the next 8 entries in the map contains a
            // full entry (bit 7 is not set).
            // This is done by computing a bitmask with the highest bit of each byte set to 1, which
            // line up with bit 7 ("deleted") in the control metadata. Next `g` is negated so the bit
            // is set if the metadata represents a "full" entry. Finally, we AND these together to
            // get a mask only for the highest bit.
            var m = g.inv() shl 7 and g and -0x7f7f7f7f7f7f7f80L

            // If all bits are set, then all entries in this group of 8 are empty or deleted, so no
            // work to be done.
            if (m == -0x7f7f7f7f7f7f7f80L) {
                index += 1
                continue
            }

            // Calculate how many of the next 8 entries we need to check.
            val bitsSet = ((index - lastIndex).inv()) ushr 31
            var elements = 8 - bitsSet

            // Iterate through all the full slots and append each entry.
            var slotIndex = 0
            while (slotIndex < elements) {
                val b = g and 0xFFL
                if (b < 128L) {
                    val slot = (index shl 3) + slotIndex
                    val key = keys[slot]
                    var value: Any? = values[slot]
                    buffer.append(key)
                    buffer.append("=")
                    // Printing "(this)" keeps a map that contains itself from recursing without
                    // end.
                    buffer.append(if (value !== this) value else "(this)")
                    elementIndex++
                    if (elementIndex < size) {
                        // Separators go only between entries. This relies on size matching the
                        // number of full slots.
                        buffer.append(", ")
                    }
                }
                g = g shr 8
                slotIndex++
            }

            index += 1
        }

        buffer.append('}')

        return buffer.toString()
    }
}
