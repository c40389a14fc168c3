/*
 * Immutable optional OperatorType with an optional list of strings; neither member is checked, so
 * build never throws.
 */
package aws.sdk.kotlin.services.datapipeline.model

class Operator private constructor(builder: Builder) {
    val type: OperatorType? = builder.type
    val values: List<String>? = builder.values

    class Builder {
        var type: OperatorType? = null
        var values: List<String>? = null

        fun build(): Operator = Operator(this)
    }
}
