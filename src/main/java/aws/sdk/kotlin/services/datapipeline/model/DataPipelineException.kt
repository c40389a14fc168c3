/*
 * Base exception type that every error class of this service extends.
 */
package aws.sdk.kotlin.services.datapipeline.model

import aws.smithy.kotlin.runtime.awsprotocol.ServiceException

open class DataPipelineException(message: String?, cause: Throwable? = null) : ServiceException(message, cause)
