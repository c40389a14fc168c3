// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.awsprotocol

class ErrorDetails(val code: String?, val message: String?)
