/*
 * Turns a remove-tags request into an HTTP POST to the root path. The body is the JSON from
 * serializeRemoveTagsOperationBody, labelled with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveTagsOperationSerializer : HttpSerializer.NonStreaming<RemoveTagsRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // All request data travels in the body, and the path stays fixed at "/".
        val bodyBytes = serializeRemoveTagsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)

        // setMissing keeps any Content-Type already present on the builder. The check leaves the
        // header off when the body comes out empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
