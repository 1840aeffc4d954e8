// Stand-in for the RxHttp library (not served): a parser that knows the Type of the value it makes.
// The Type is given to the constructor, or read from the type argument of an anonymous subclass
// (object : SomeParser<Foo>() {}).
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {

    @JvmField
    protected val types: Array<Type>

    protected constructor() {
        val superType = javaClass.genericSuperclass
        check(superType is ParameterizedType) { "missing type argument on ${javaClass.name}" }
        types = arrayOf(superType.actualTypeArguments[0])
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
