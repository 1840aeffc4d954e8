// Stand-in for the RxHttp library (not served): the state of an upload, handed to onMainProgress.
package rxhttp.wrapper.entity

class Progress(
    /** Percent, 0 to 100. */
    val progress: Int,
    /** Bytes written so far. */
    val currentSize: Long,
    /** Bytes in all; -1 when unknown. */
    val totalSize: Long
) {
    override fun toString(): String = "Progress(progress=$progress, currentSize=$currentSize, totalSize=$totalSize)"
}
