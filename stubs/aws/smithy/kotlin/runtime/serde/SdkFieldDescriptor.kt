// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    // Set by SdkObjectDescriptor.Builder.field: the field's position in its object.
    var index: Int = 0
        internal set
}
