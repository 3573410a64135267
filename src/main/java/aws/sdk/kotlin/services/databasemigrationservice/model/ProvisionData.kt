/*
 * Pairs a provision state string with a capacity unit count, both copied from an internal Builder
 * when build runs. provisionedCapacityUnits is an Int? with no range check, so zero, a negative
 * count or null is kept as given.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The capacity provisioned for a serverless replication.
 */
public class ProvisionData private constructor(builder: Builder) {
    public val provisionState: String? = builder.provisionState
    public val provisionedCapacityUnits: Int? = builder.provisionedCapacityUnits

    @SdkDsl
    public class Builder {
        public var provisionState: String? = null
        public var provisionedCapacityUnits: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ProvisionData = ProvisionData(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
