/*
 * Handles the report-task-progress reply. throwReportTaskProgressError turns a failed call into a
 * typed exception, and deserializeReportTaskProgressOperationBody fills the response builder from
 * a successful JSON body. The error path parses an error code from the headers and payload, picks
 * a deserializer for that code, attaches error metadata and throws; it returns Nothing, so it
 * never returns normally.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.DataPipelineException
import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwReportTaskProgressError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload attached, so the code-specific deserializers and
    // the metadata both get a call that carries these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape itself cannot be parsed, a generic DataPipelineException is thrown with
    // the parse failure as its cause. Its metadata comes from the response alone, with null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw DataPipelineException("Failed to parse response as 'awsJson1_1' error", ex).also{
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    
    // Each known code picks its own exception deserializer. Any other code, including an
    // unexpected one, falls back to a DataPipelineException that holds only the parsed message.
    val ex = when (errorDetails.code) {
        
        "PipelineDeletedException" -> PipelineDeletedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
            
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        "TaskNotFoundException" -> TaskNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        else -> DataPipelineException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so every exception from the switch carries
    // both the response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
    
}
    
internal fun deserializeReportTaskProgressOperationBody(builder: ReportTaskProgressResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val CANCELED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("canceled"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(CANCELED_DESCRIPTOR)
    }
    
    // The loop reads fields until findNextFieldIndex returns null at the end of the object.
    // Unknown keys are skipped with skipValue, so extra fields do not break parsing. If "canceled"
    // is absent, builder.canceled is never assigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CANCELED_DESCRIPTOR.index -> builder.canceled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
