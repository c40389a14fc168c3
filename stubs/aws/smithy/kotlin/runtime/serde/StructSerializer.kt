// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun endStruct()
}
