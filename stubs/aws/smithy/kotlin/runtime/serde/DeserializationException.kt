// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

class DeserializationException(message: String) : RuntimeException(message)
