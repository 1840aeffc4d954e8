// Stand-in for the RxHttp library (not served): marks the field that holds the default domain.
// The real library reads it at compile time; the stand-in's rxhttp.wrapper.param.RxHttp reads that
// field (com.pelvano.mdcm.http.Url.BASE_URL) directly.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDomain
