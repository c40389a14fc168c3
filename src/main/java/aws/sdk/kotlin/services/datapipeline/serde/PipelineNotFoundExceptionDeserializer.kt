/*
 * Builds a PipelineNotFoundException whose message is read from the payload by
 * deserializeErrorMessage. A null payload gives a null message, and context and call are unused.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.PipelineNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PipelineNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineNotFoundException =
        PipelineNotFoundException(deserializeErrorMessage(payload))
}
