/*
 * Reads the message string from a JSON error body and skips every other key. It returns null when
 * there is no body or no message key.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Reads the message from an error body for each of the operation's exception deserializers.
internal fun deserializeErrorMessage(payload: ByteArray?): String? {
    if (payload == null) return null
    // The descriptors are built anew on each call. The index that build gives MESSAGE_DESCRIPTOR
    // is the value the when below matches.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    var message: String? = null
    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Reads until the object ends, which findNextFieldIndex reports as null. A repeated
            // message key overwrites the earlier one, so "a" followed by "b" gives "b".
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
