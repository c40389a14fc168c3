// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.http.request

class UrlBuilder {
    val path = Path()

    class Path {
        var encoded = ""
    }
}
