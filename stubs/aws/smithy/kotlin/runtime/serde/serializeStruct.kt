// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
