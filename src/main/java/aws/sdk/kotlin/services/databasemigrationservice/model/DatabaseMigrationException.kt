package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error the service returns; codes without a fault class of their own come
 * back as this class.
 */
public open class DatabaseMigrationException : ServiceException {
    /**
     * This has no cause. The second constructor keeps the underlying throwable.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
