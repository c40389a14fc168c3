// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.http

// For a status code: true for 2xx.
fun Int.isSuccess(): Boolean = this in 200..299
