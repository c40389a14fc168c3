/*
 * Operator kinds, each holding the exact string used for it in JSON.
 */
package aws.sdk.kotlin.services.datapipeline.model

enum class OperatorType(val value: String) {
    EQ("EQ"),
    REF_EQ("REF_EQ"),
    LE("LE"),
    GE("GE"),
    BETWEEN("BETWEEN"),
}
