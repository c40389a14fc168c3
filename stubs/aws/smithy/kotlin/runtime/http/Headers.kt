// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

// Header names are matched without regard to case.
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
