// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    beginList(descriptor).block()
