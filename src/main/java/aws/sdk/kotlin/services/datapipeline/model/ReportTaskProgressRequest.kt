/*
 * Immutable request holding a task id and a list of Field values; both may be null, so build never
 * throws.
 */
package aws.sdk.kotlin.services.datapipeline.model

class ReportTaskProgressRequest private constructor(builder: Builder) {
    val fields: List<Field>? = builder.fields
    val taskId: String? = builder.taskId

    class Builder {
        var fields: List<Field>? = null
        var taskId: String? = null

        fun build(): ReportTaskProgressRequest = ReportTaskProgressRequest(this)
    }
}
