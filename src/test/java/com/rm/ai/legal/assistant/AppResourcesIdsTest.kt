package com.rm.ai.legal.assistant

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Bindings read ids from AppResources, screens from the R that aapt writes: both must reach the same resource. */
class AppResourcesIdsTest {

    @Test
    fun everyLinkedResourceKeepsItsAppResourcesId() {
        var compared = 0
        for (type in AppResources::class.java.declaredClasses) {
            val linked = R::class.java.declaredClasses.firstOrNull { it.simpleName == type.simpleName } ?: continue
            for (field in type.declaredFields) {
                if (field.type != Int::class.javaPrimitiveType || type.simpleName == "styleable") continue
                val rField = runCatching { linked.getField(field.name) }.getOrNull() ?: continue
                assertEquals("${type.simpleName}.${field.name}", field.getInt(null), rField.getInt(null))
                compared++
            }
        }
        assertTrue(compared > 0)
    }
}
