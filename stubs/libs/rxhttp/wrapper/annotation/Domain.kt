// Stand-in for the RxHttp library (not served): marks a field that holds a named domain; the class
// rxhttp.wrapper.param.RxHttp has a setDomainTo<name>IfAbsent() for each.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class Domain(val name: String)
