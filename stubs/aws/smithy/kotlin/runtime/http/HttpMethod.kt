// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { POST }
