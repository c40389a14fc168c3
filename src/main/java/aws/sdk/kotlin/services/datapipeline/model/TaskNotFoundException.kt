/*
 * DataPipelineException subtype that carries only the message its deserializer reads.
 */
package aws.sdk.kotlin.services.datapipeline.model

class TaskNotFoundException(message: String?) : DataPipelineException(message)
