// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()
