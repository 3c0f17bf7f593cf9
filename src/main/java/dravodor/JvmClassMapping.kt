package dravodor

import kotlin.jvm.internal.h_2

import reflection.KotlinClass

/**
 * Returns the Java [Class] instance backing this class reference.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KotlinClass<T>.java: Class<T>
    get() = (this as h_2).b() as Class<T>

/**
 * Returns the boxed Java class for a primitive class reference, otherwise the class itself.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KotlinClass<T>.javaObjectType: Class<T>
    get() = ((this as h_2).b() as Class<T>).run {
        // Non-primitive classes, including arrays and classes that are already boxed, are returned
        // unchanged.
        if (!isPrimitive) {
            this
        } else {
            // Primitive classes map to their boxed wrappers, and "void" maps to Void. Any other
            // primitive name falls back to the primitive class itself.
            when (name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> this
            }
        }
    } as Class<T>
