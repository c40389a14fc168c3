// Stand-in for the client runtime: only what this library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.http.HttpResponse

fun ServiceException.setAseErrorMetadata(response: HttpResponse, details: ErrorDetails?) {
    errorCode = details?.code
    errorMessage = details?.message
    requestId = response.headers["X-Amzn-RequestId"]
}
