// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.http.request

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
