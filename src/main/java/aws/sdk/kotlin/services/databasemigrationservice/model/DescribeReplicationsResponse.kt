/*
 * Holds one page of serverless replications with the marker for the next page. It is built inside
 * this module by filling the internal Builder and calling build, which passes the builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of serverless replications.
 */
public class DescribeReplicationsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val replications: List<Replication>? = builder.replications

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var replications: List<Replication>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationsResponse = DescribeReplicationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
