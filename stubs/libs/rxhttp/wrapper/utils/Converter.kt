// Stand-in for the RxHttp library (not served): reads a response body as JSON with Gson into
// rawType<types...>, e.g. BaseResponse<List<Order>>.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response

private val gson = Gson()

@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    val type: Type = if (types.isEmpty()) rawType.java else TypeWithArguments(rawType.java, types.map { it.boxed() })
    val json = body?.string() ?: throw IOException("response without body: ${request.url}")
    return gson.fromJson(json, type) ?: throw IOException("empty response: ${request.url}")
}

/** A type argument is never primitive: typeOf<Int>().javaType gives int, the argument is Integer. */
private fun Type.boxed(): Type = if (this is Class<*> && isPrimitive) kotlin.javaObjectType else this

private class TypeWithArguments(
    private val raw: Class<*>,
    private val arguments: List<Type>
) : ParameterizedType {
    override fun getRawType(): Type = raw
    override fun getActualTypeArguments(): Array<Type> = arguments.toTypedArray()
    override fun getOwnerType(): Type? = raw.declaringClass
    override fun equals(other: Any?): Boolean = other is ParameterizedType &&
        other.rawType == raw && other.actualTypeArguments.contentEquals(getActualTypeArguments()) &&
        other.ownerType == ownerType
    override fun hashCode(): Int = raw.hashCode() xor arguments.hashCode()
    override fun toString(): String = raw.typeName + arguments.joinToString(", ", "<", ">") { it.typeName }
}
