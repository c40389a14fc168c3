// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

// One reader for the whole payload, so nested structs and lists consume their own part of it.
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader())

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        // Wrong tokens throw Gson's IllegalStateException here, not the runtime's
        // DeserializationException.
        reader.beginObject()
        return object : Deserializer.FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (!reader.hasNext()) {
                    reader.endObject()
                    return null
                }
                val name = reader.nextName()
                return descriptor.fields.find { it.serialName.name == name }?.index ?: -1
            }

            override fun skipValue() = reader.skipValue()
            override fun deserializeString(): String = reader.nextString()
            override fun deserializeBoolean() = reader.nextBoolean()
        }
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        reader.beginArray()
        return object : Deserializer.ElementIterator {
            override fun hasNextElement(): Boolean {
                if (reader.hasNext()) return true
                reader.endArray()
                return false
            }

            override fun nextHasValue() = reader.peek() != JsonToken.NULL
        }
    }
}
