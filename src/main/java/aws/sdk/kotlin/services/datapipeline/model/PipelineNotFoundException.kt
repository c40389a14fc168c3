/*
 * DataPipelineException subtype that carries only the message its deserializer reads.
 */
package aws.sdk.kotlin.services.datapipeline.model

class PipelineNotFoundException(message: String?) : DataPipelineException(message)
