/*
 * Writes a ParameterObject as a JSON object with an "id" string and an "attributes" array,
 * delegating each element to serializeParameterAttributeDocument.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.ParameterObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeParameterObjectDocument(serializer: Serializer, input: ParameterObject) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Id is written before attributes even though OBJ_DESCRIPTOR lists attributes first;
        // deserializeParameterObjectDocument matches fields by name, so either order reads back
        // the same.
        field(ID_DESCRIPTOR, input.id)
        // asSdkSerializable pairs each attribute with its serializer function so it is written as
        // its own nested object inside the array. The attributes list is iterated with no null
        // check.
        listField(ATTRIBUTES_DESCRIPTOR) { for (attribute in input.attributes) { serializeSdkSerializable(attribute.asSdkSerializable(::serializeParameterAttributeDocument)) } }
    }.endStruct()
}
