// Stand-in for the RxHttp library (not served): turns an OkHttp response into the caller's value.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
