/*
 * Serializes a report-task-progress request into an HTTP POST to "/". The body is the JSON from
 * serializeReportTaskProgressOperationBody, with the JSON 1.1 content type added when no
 * Content-Type is already set.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReportTaskProgressOperationSerializer : HttpSerializer.NonStreaming<ReportTaskProgressRequest> {
    override fun serialize(context: ExecutionContext, input: ReportTaskProgressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // The operation path never changes, so taskId and fields reach the server only through
        // this body.
        val bodyBytes = serializeReportTaskProgressOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)

        // The Content-Type is skipped for an empty body. setMissing leaves a header that is
        // already on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
