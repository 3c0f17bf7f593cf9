/*
 * Extension properties that map a KClass to its Java class, either as is or, for primitives, as
 * the boxed wrapper type.
 */
package dravodor

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import java.lang.Boolean as JBoolean
import java.lang.Byte as JByte
import java.lang.Double as JDouble
import java.lang.Float as JFloat
import java.lang.Integer as JInteger
import java.lang.Long as JLong
import java.lang.Short as JShort

/**
 * Returns the Java [Class] instance backing this class reference.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.java: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Returns the boxed Java class for a primitive class reference, otherwise the class itself.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() = ((this as ClassBasedDeclarationContainer).jClass as Class<T>).run {
        // A non-primitive class such as String is returned unchanged.
        if (!isPrimitive) {
            this
        } else {
            // Matches on the primitive's name, e.g. "int" gives Integer and "void" gives Void; any
            // unlisted name returns the class itself.
            when (name) {
                "double" -> JDouble::class.java
                "int" -> JInteger::class.java
                "byte" -> JByte::class.java
                "char" -> Character::class.java
                "long" -> JLong::class.java
                "void" -> Void::class.java
                "boolean" -> JBoolean::class.java
                "float" -> JFloat::class.java
                "short" -> JShort::class.java
                else -> this
            }
        }
    } as Class<T>
