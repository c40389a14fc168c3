/*
 * Immutable result holding the canceled flag, which build requires to be non-null.
 */
package aws.sdk.kotlin.services.datapipeline.model

class ReportTaskProgressResponse private constructor(builder: Builder) {
    val canceled: Boolean = requireNotNull(builder.canceled) { "A non-null value must be provided for canceled" }

    class Builder {
        var canceled: Boolean? = null

        fun build(): ReportTaskProgressResponse = ReportTaskProgressResponse(this)

        /**
         * Sets a missing canceled to false, so a response without that key still builds.
         */
        internal fun correctErrors() {
            if (canceled == null) canceled = false
        }
    }
}
