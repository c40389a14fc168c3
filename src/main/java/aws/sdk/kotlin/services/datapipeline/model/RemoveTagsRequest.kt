/*
 * Immutable request holding a pipeline id and a list of tag keys; both may be null, so build never
 * throws.
 */
package aws.sdk.kotlin.services.datapipeline.model

class RemoveTagsRequest private constructor(builder: Builder) {
    val pipelineId: String? = builder.pipelineId
    val tagKeys: List<String>? = builder.tagKeys

    class Builder {
        var pipelineId: String? = null
        var tagKeys: List<String>? = null

        fun build(): RemoveTagsRequest = RemoveTagsRequest(this)
    }
}
