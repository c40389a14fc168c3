/*
 * Immutable id with a list of ParameterAttribute; build throws IllegalArgumentException while
 * either is null.
 */
package aws.sdk.kotlin.services.datapipeline.model

class ParameterObject private constructor(builder: Builder) {
    val attributes: List<ParameterAttribute> = requireNotNull(builder.attributes) { "A non-null value must be provided for attributes" }
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    class Builder {
        var attributes: List<ParameterAttribute>? = null
        var id: String? = null

        fun build(): ParameterObject = ParameterObject(this)

        /**
         * Sets a null attributes to an empty list and a null id to "", so build succeeds; entries
         * already in the list are kept as they are.
         */
        internal fun correctErrors() {
            if (attributes == null) attributes = emptyList()
            if (id == null) id = ""
        }
    }
}
