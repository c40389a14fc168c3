/*
 * Builds the JSON body for a remove-tags request. A descriptor lists the pipelineId and tagKeys
 * fields, and the struct writer emits each of them only when the request holds a non-null value.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRemoveTagsOperationBody(context: ExecutionContext, input: RemoveTagsRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call and used only inside this function.
    val PIPELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineId"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(PIPELINEID_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pipelineId leaves the key out of the JSON instead of writing null.
        input.pipelineId?.let { field(PIPELINEID_DESCRIPTOR, it) }
        // A null tagKeys drops the key entirely, while an empty list still writes "tagKeys" as an
        // empty array.
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                for (tagKey in input.tagKeys) {
                    serializeString(tagKey)
                }
            }
        }
    }
    // The bytes are read only after serializeStruct returns, so the object is already closed.
    return serializer.toByteArray()
}
