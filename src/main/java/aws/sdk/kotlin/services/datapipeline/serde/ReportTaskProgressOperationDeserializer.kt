/*
 * Converts the HTTP reply for report-task-progress into a ReportTaskProgressResponse. A
 * non-success status goes to throwReportTaskProgressError before any body parsing happens.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReportTaskProgressOperationDeserializer : HttpDeserializer.NonStreaming<ReportTaskProgressResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReportTaskProgressResponse {
        val response = call.response
        
        // throwReportTaskProgressError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwReportTaskProgressError(context, call, payload)
        
        val builder = ReportTaskProgressResponse.Builder()
        
        // A null payload skips body parsing and leaves the builder's fields unset.
        if (payload != null) {
            deserializeReportTaskProgressOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, including a null payload, before build is
        // called.
        builder.correctErrors()
        return builder.build()
    }
}
