/*
 * An exception for an encryption key whose state blocks the operation, carrying only a message.
 * build passes the message to DatabaseMigrationException before init runs.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The state of the key used for encryption does not allow the operation.
 */
public class KmsInvalidStateFault private constructor(builder: Builder) : DatabaseMigrationException(builder.message) {
    /**
     * Writes Client under ServiceErrorMetadata.ErrorType, so every instance reports a client-side
     * error.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.KmsInvalidStateFault = KmsInvalidStateFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
