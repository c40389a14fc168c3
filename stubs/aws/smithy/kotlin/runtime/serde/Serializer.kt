// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}
