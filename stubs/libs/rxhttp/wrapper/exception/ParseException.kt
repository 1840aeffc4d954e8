// Stand-in for the RxHttp library (not served): the error a parser throws when the server answered
// but not with a usable result. errorCode is the server's code as text, message its message.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(
    val errorCode: String,
    message: String?,
    response: Response
) : IOException(message) {

    private val requestUrl: String = response.request.url.toString()

    override fun toString(): String = "ParseException(errorCode=$errorCode, message=$message, url=$requestUrl)"
}
