// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.awsprotocol

// The base of the service's exceptions; setAseErrorMetadata fills in what the response told.
open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
}
