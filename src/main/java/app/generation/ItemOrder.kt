package app.generation

abstract class ItemOrder() {
    companion object {
        // Orders items by level, then by hash code to break ties.
        val ORDER: Comparator<Item> = Comparator<Item> { first, second ->
            val cmp = first.level.compareTo(second.level)
            // Equal levels fall back to hash codes; items whose hashes collide still compare as
            // equal.
            if (cmp == 0) (first.hashCode().compareTo(second.hashCode())) else cmp
        }
    }
}
