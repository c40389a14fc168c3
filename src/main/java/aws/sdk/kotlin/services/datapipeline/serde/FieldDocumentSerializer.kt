/*
 * Writes a Field as one JSON object in the order key, stringValue, refValue. Each optional value
 * is left out when it is null. For example, key parent with only refValue obj-1 becomes
 * {"key":"parent","refValue":"obj-1"}. Each call builds its own descriptors, and field sets their
 * indexes in the order of declaration.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.Field
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeFieldDocument(serializer: Serializer, input: Field) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val REFVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("refValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
        field(REFVALUE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // key needs no null check, because Field's constructor already rejected a null key.
        field(KEY_DESCRIPTOR, input.key)
        // A null optional is left out of the object rather than written as JSON null.
        input.stringValue?.let { field(STRINGVALUE_DESCRIPTOR, it) }
        input.refValue?.let { field(REFVALUE_DESCRIPTOR, it) }
    }.endStruct()
}
