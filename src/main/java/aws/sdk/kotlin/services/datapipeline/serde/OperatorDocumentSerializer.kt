/*
 * Writes an Operator as a JSON object with two fields: "type", holding the enum's wire value, and
 * "values", an array of strings.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.Operator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeOperatorDocument(serializer: Serializer, input: Operator) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null type leaves the key out altogether; otherwise the enum's value string is written,
        // not its Kotlin constant name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        // A null values list leaves the key out, while an empty list still produces an empty JSON
        // array, because listField opens and closes the array around the loop.
        if (input.values != null) { listField(VALUES_DESCRIPTOR) { for (value in input.values) { serializeString(value) } } }
    }.endStruct()
}
