/*
 * Checks the operation serializers and the ReportTaskProgress response deserializer. Each request
 * must be a POST to / with the awsJson 1.1 content type and an exact JSON body. A success body
 * must yield canceled. An error body must become the exception class named by its type, or the
 * base DataPipelineException when the name is unknown or the body is not JSON.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.DataPipelineException
import aws.sdk.kotlin.services.datapipeline.model.Field
import aws.sdk.kotlin.services.datapipeline.model.InternalServiceError
import aws.sdk.kotlin.services.datapipeline.model.InvalidRequestException
import aws.sdk.kotlin.services.datapipeline.model.PipelineDeletedException
import aws.sdk.kotlin.services.datapipeline.model.PipelineNotFoundException
import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsRequest
import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressRequest
import aws.sdk.kotlin.services.datapipeline.model.TaskNotFoundException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertTrue

class OperationSerdeTest {
    /**
     * All operations share this HTTP shape, so only the body differs between tests; the cast fails
     * unless the body is HttpBody.Bytes.
     */
    private fun assertJsonPost(expectedBody: String, request: HttpRequestBuilder) {
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/", request.url.path.encoded)
        assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
        assertEquals(expectedBody, (request.body as HttpBody.Bytes).bytes.decodeToString())
    }

    /**
     * The response holds only status and headers, and the payload is passed separately. A null
     * body means there is no payload at all.
     */
    private fun respond(status: Int, body: String?, headers: Headers = Headers()) =
        ReportTaskProgressOperationDeserializer().deserialize(ExecutionContext(), HttpCall(HttpResponse(status, headers)), body?.encodeToByteArray())

    @Test
    fun removeTagsPostsJson() {
        val input = RemoveTagsRequest.Builder().apply { pipelineId = "df-1"; tagKeys = listOf("env", "team") }.build()
        assertJsonPost("""{"pipelineId":"df-1","tagKeys":["env","team"]}""", RemoveTagsOperationSerializer().serialize(ExecutionContext(), input))
    }

    @Test
    fun reportTaskProgressPostsFieldsAndTaskId() {
        val input = ReportTaskProgressRequest.Builder().apply {
            fields = listOf(
                Field.Builder().apply { key = "percent"; stringValue = "50" }.build(),
                Field.Builder().apply { key = "parent"; refValue = "obj-1" }.build(),
            )
            taskId = "t-1"
        }.build()
        // fields must come before taskId, and each Field keeps only the value it has: stringValue
        // for percent and refValue for parent.
        assertJsonPost(
            """{"fields":[{"key":"percent","stringValue":"50"},{"key":"parent","refValue":"obj-1"}],"taskId":"t-1"}""",
            ReportTaskProgressOperationSerializer().serialize(ExecutionContext(), input),
        )
    }

    @Test
    fun reportTaskProgressReadsCanceled() {
        // The unknown key before canceled must be skipped. With no body, canceled must fall back
        // to false rather than fail the non-null check.
        assertTrue(respond(200, """{"other":[1],"canceled":true}""").canceled)
        assertFalse(respond(200, null).canceled)
    }

    @Test
    fun reportTaskProgressErrorsMapToTypedExceptions() {
        val types = listOf(
            PipelineDeletedException::class, InternalServiceError::class, InvalidRequestException::class,
            PipelineNotFoundException::class, TaskNotFoundException::class,
        )
        for (type in types) {
            // The simple class name doubles as the error code, so __type becomes, for example,
            // ns.example#TaskNotFoundException, and only the part after # may select the class.
            val code = type.simpleName!!
            val headers = Headers().apply { set("X-Amzn-RequestId", "req-1") }
            val ex = assertFailsWith<DataPipelineException> { respond(400, """{"__type":"ns.example#$code","message":"bad $code"}""", headers) }
            assertEquals(type, ex::class)
            // The message comes from the body, errorCode from the trimmed __type, and requestId
            // from the X-Amzn-RequestId header.
            assertEquals(listOf("bad $code", code, "req-1"), listOf(ex.message, ex.errorCode, ex.requestId))
        }
    }

    @Test
    fun reportTaskProgressErrorFallbacks() {
        val unknown = assertFailsWith<DataPipelineException> { respond(500, """{"code":"Throttled:http://x","Message":"slow down"}""") }
        assertEquals(DataPipelineException::class, unknown::class)
        assertEquals(listOf("slow down", "Throttled"), listOf(unknown.message, unknown.errorCode))

        // A body that is not JSON must not escape as a raw parse error. It must arrive as a
        // DataPipelineException with a fixed message and the parse failure as its cause.
        val unparsable = assertFailsWith<DataPipelineException> { respond(502, "<html>bad gateway</html>") }
        assertEquals("Failed to parse response as 'awsJson1_1' error", unparsable.message)
        assertIs<Exception>(unparsable.cause)
    }
}
