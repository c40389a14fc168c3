/*
 * Checks the JSON document serde of Operator, ParameterAttribute and ParameterObject against exact
 * strings. On output it covers left-out nulls and field order. On input it covers key order,
 * unknown keys, correction of missing members and rejection of a null list element.
 */
package aws.sdk.kotlin.services.datapipeline.serde

import aws.sdk.kotlin.services.datapipeline.model.Operator
import aws.sdk.kotlin.services.datapipeline.model.OperatorType
import aws.sdk.kotlin.services.datapipeline.model.ParameterAttribute
import aws.sdk.kotlin.services.datapipeline.model.ParameterObject
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DocumentSerdeTest {
    /**
     * Runs write against a fresh JsonSerializer and returns the whole compact text, so each
     * assertion compares the complete output.
     */
    private fun json(write: (JsonSerializer) -> Unit) = JsonSerializer().also(write).toByteArray().decodeToString()

    private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

    private fun attribute(k: String, v: String) = ParameterAttribute.Builder().apply { key = k; stringValue = v }.build()

    @Test
    fun operatorOmitsNullAndKeepsEmptyList() {
        val full = Operator.Builder().apply { type = OperatorType.EQ; values = listOf("a", "b") }.build()
        assertEquals("""{"type":"EQ","values":["a","b"]}""", json { serializeOperatorDocument(it, full) })
        val empty = Operator.Builder().apply { values = emptyList() }.build()
        // type is null here and must be left out, while the empty values list must still appear as
        // [].
        assertEquals("""{"values":[]}""", json { serializeOperatorDocument(it, empty) })
    }

    @Test
    fun parameterAttributeWritesBothFields() {
        assertEquals("""{"key":"k","stringValue":"v"}""", json { serializeParameterAttributeDocument(it, attribute("k", "v")) })
    }

    @Test
    fun parameterAttributeReadsAnyOrderAndCorrectsMissing() {
        // The keys arrive in reverse order with an unknown nested value between them. That value
        // must be skipped whole, so the key after it is still read.
        val read = deserializeParameterAttributeDocument(reader("""{"stringValue":"v","extra":{"x":[1]},"key":"k"}"""))
        assertEquals("k" to "v", read.key to read.stringValue)
        // An empty object must build with both members set to "" rather than throw, as
        // ParameterAttribute.Builder.correctErrors does.
        val empty = deserializeParameterAttributeDocument(reader("{}"))
        assertEquals("" to "", empty.key to empty.stringValue)
    }

    @Test
    fun parameterObjectWritesIdBeforeNestedAttributes() {
        val obj = ParameterObject.Builder().apply { id = "p"; attributes = listOf(attribute("a", "1"), attribute("b", "2")) }.build()
        // The expected output puts id before attributes, although the input in the next test lists
        // attributes first.
        assertEquals(
            """{"id":"p","attributes":[{"key":"a","stringValue":"1"},{"key":"b","stringValue":"2"}]}""",
            json { serializeParameterObjectDocument(it, obj) },
        )
    }

    @Test
    fun parameterObjectReadsNestedAttributesAndRejectsNullElement() {
        val obj = deserializeParameterObjectDocument(reader("""{"attributes":[{"key":"a","stringValue":"1"},{"key":"b","stringValue":"2"}],"id":"p"}"""))
        assertEquals("p", obj.id)
        assertEquals(listOf("a" to "1", "b" to "2"), obj.attributes.map { it.key to it.stringValue })
        // attributes holds non-null ParameterAttribute values, so a JSON null element must raise
        // DeserializationException rather than be dropped.
        assertFailsWith<DeserializationException> { deserializeParameterObjectDocument(reader("""{"attributes":[null]}""")) }
    }
}
