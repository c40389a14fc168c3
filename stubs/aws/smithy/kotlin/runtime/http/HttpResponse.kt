// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.http

data class HttpResponse(val status: Int, val headers: Headers = Headers(), val body: HttpBody = HttpBody.Empty)
