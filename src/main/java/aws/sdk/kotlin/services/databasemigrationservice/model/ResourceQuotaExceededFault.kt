/*
 * An exception of the DatabaseMigrationException type for an exceeded resource quota. Its possibly
 * null message comes from the Builder and is passed to the superclass.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The quota for this resource has been exceeded.
 */
public class ResourceQuotaExceededFault private constructor(builder: Builder) : DatabaseMigrationException(builder.message) {
    /**
     * Runs once the superclass constructor has run. It stores ErrorType Client under the ErrorType
     * key of the inherited sdkErrorMetadata attributes.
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
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ResourceQuotaExceededFault = ResourceQuotaExceededFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
