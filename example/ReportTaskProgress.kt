// Reports a task's progress the way the client runtime drives this library: prints the request that
// ReportTaskProgressOperationSerializer builds, then reads the service's answer from standard input
// (the status code on the first line, the JSON body after it) and prints what the deserializer gives.
package example

import aws.sdk.kotlin.services.datapipeline.model.DataPipelineException
import aws.sdk.kotlin.services.datapipeline.model.Field
import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressRequest
import aws.sdk.kotlin.services.datapipeline.serde.ReportTaskProgressOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.serde.ReportTaskProgressOperationSerializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main(args: Array<String>) {
    val request = ReportTaskProgressRequest.Builder().apply {
        // With no arguments, first() throws NoSuchElementException before any request is built.
        taskId = args.first()
        fields = args.drop(1).map { arg ->
            Field.Builder().apply {
                // An argument without '=' gives the whole argument as both key and stringValue.
                // "a=b=c" gives key "a" and value "b=c".
                key = arg.substringBefore('=')
                stringValue = arg.substringAfter('=')
            }.build()
        }
    }.build()
    val http = ReportTaskProgressOperationSerializer().serialize(ExecutionContext(), request)
    println("${http.method} ${http.url.path.encoded}")
    println("Content-Type: ${http.headers["Content-Type"]}")
    println((http.body as HttpBody.Bytes).bytes.decodeToString())

    // The first input line must be an integer status. Otherwise toInt throws
    // NumberFormatException, and empty input makes readln throw.
    val status = readln().trim().toInt()
    // A blank body becomes a null payload, so the deserializer sees no body rather than empty
    // bytes.
    val payload = generateSequence(::readlnOrNull).joinToString("\n").takeIf { it.isNotBlank() }?.encodeToByteArray()
    // The response body and the payload argument carry the same bytes.
    val call = HttpCall(HttpResponse(status).withPayload(payload))
    try {
        val response = ReportTaskProgressOperationDeserializer().deserialize(ExecutionContext(), call, payload)
        println("canceled=${response.canceled}")
    } catch (ex: DataPipelineException) {
        println("${ex::class.simpleName}: ${ex.message} (error code ${ex.errorCode})")
    }
}
