/*
 * Builds the JSON body for a report-task-progress request. It writes a fields array and a taskId
 * string, each only when the request value is non-null.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReportTaskProgressOperationBody(context: ExecutionContext, input: ReportTaskProgressRequest): ByteArray {
    val serializer = JsonSerializer()

    // Registration order in OBJ_DESCRIPTOR matches the write order below, fields first and taskId
    // second.
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(FIELDS_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null fields list omits the key. An empty list still writes an empty array.
        if (input.fields != null) {
            listField(FIELDS_DESCRIPTOR) {
                for (field in input.fields) {
                    // Each element is adapted through serializeFieldDocument, so it is written as
                    // a nested object inside the array.
                    serializeSdkSerializable(field.asSdkSerializable(::serializeFieldDocument))
                }
            }
        }
        // A null taskId is left out of the JSON.
        input.taskId?.let { field(TASKID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
