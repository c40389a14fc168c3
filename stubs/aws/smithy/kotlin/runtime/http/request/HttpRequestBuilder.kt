// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.Headers

/**
 * The method defaults to null in this stub, whereas the runtime's builder defaults it to GET.
 */
class HttpRequestBuilder {
    var method: HttpMethod? = null
    val url = UrlBuilder()
    var body: HttpBody = HttpBody.Empty
    val headers = Headers()
}
