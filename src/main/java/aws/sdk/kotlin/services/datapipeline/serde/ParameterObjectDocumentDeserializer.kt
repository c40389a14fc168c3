/*
 * Reads a ParameterObject from a JSON object holding an "id" string and an "attributes" array.
 * Each array element is handed to deserializeParameterAttributeDocument, one JSON object per call.
 * Unknown keys are skipped. A null element inside the array stops the whole parse with an
 * exception, and the builder is completed only after the outer object ends.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.ParameterAttribute
import aws.sdk.kotlin.services.datapipeline.model.ParameterObject
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeParameterObjectDocument(deserializer: Deserializer): ParameterObject {
    val builder = ParameterObject.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the same deserializer that is passed down to each
                // element, so every nested call consumes exactly one attribute object from the
                // shared input stream.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                    val attributes = mutableListOf<ParameterAttribute>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, for example [{"key":"a"},
                        // null]. That case throws instead of skipping the element or storing null.
                        val attribute = if (nextHasValue()) {
                            deserializeParameterAttributeDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'attributes'.")
                        attributes.add(attribute)
                    }
                    // The finished list is empty when the array has no elements, and it becomes
                    // the value assigned to builder.attributes.
                    attributes
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Null marks the end of the object's fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
