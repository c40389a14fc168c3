// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Enum, List, String }
