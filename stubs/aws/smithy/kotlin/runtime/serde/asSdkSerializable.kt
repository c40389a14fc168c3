// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, this) }
