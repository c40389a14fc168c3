// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload?.let(HttpBody::fromBytes) ?: HttpBody.Empty)
