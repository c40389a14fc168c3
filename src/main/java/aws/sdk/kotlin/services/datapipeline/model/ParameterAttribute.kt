/*
 * Immutable key and string value, both required: build throws IllegalArgumentException while
 * either is null.
 */
package aws.sdk.kotlin.services.datapipeline.model

class ParameterAttribute private constructor(builder: Builder) {
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    val stringValue: String = requireNotNull(builder.stringValue) { "A non-null value must be provided for stringValue" }

    class Builder {
        var key: String? = null
        var stringValue: String? = null

        fun build(): ParameterAttribute = ParameterAttribute(this)

        /**
         * Sets any null member to "", so a later build cannot fail; a builder with only key = "k"
         * builds with stringValue "".
         */
        internal fun correctErrors() {
            if (key == null) key = ""
            if (stringValue == null) stringValue = ""
        }
    }
}
