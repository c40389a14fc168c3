// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun beginList(descriptor: SdkFieldDescriptor): ElementIterator

    interface FieldIterator {
        // The index of the next key's descriptor, one matching no descriptor for an unknown key,
        // or null once the object has ended.
        fun findNextFieldIndex(): Int?
        fun skipValue()
        fun deserializeString(): String
        fun deserializeBoolean(): Boolean
    }

    interface ElementIterator {
        // False once the list has ended.
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
    }
}
