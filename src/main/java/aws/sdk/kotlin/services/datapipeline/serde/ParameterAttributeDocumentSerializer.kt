/*
 * Writes a ParameterAttribute as a JSON object with the string fields "key" and "stringValue", the
 * shape that deserializeParameterAttributeDocument reads back.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.ParameterAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeParameterAttributeDocument(serializer: Serializer, input: ParameterAttribute) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Key is written before stringValue, in descriptor order, but the reader matches fields by
        // name, so the order is not relied on when the object is read back.
        field(KEY_DESCRIPTOR, input.key)
        field(STRINGVALUE_DESCRIPTOR, input.stringValue)
    }.endStruct()
}
