/*
 * Builds a TaskNotFoundException whose message comes from deserializeErrorMessage. A null payload
 * gives a null message, and context and call are never read here.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.TaskNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TaskNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<TaskNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TaskNotFoundException =
        TaskNotFoundException(deserializeErrorMessage(payload))
}
