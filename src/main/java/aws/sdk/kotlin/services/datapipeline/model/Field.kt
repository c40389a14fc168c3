/*
 * Immutable key with an optional string or reference value; build throws IllegalArgumentException
 * while key is null, and it checks neither value.
 */
package aws.sdk.kotlin.services.datapipeline.model

class Field private constructor(builder: Builder) {
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    val stringValue: String? = builder.stringValue
    val refValue: String? = builder.refValue

    class Builder {
        var key: String? = null
        var stringValue: String? = null
        var refValue: String? = null

        fun build(): Field = Field(this)
    }
}
