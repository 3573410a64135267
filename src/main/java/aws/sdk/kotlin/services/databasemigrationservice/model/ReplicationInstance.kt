/*
 * Holds four string facts about a replication instance. A caller builds one with the inline
 * invoke: a new Builder is created, the lambda sets fields, and build passes the builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A replication instance: its identifier, class, status and ARN.
 */
public class ReplicationInstance private constructor(builder: Builder) {
    public val replicationInstanceArn: String? = builder.replicationInstanceArn
    public val replicationInstanceClass: String? = builder.replicationInstanceClass
    public val replicationInstanceIdentifier: String? = builder.replicationInstanceIdentifier
    /**
     * A plain string, so any status text passes through unchecked.
     */
    public val replicationInstanceStatus: String? = builder.replicationInstanceStatus

    public companion object {
        /**
         * Because this function is inline, its body is copied into callers in other modules. That
         * is why the Builder constructor and build, though internal, are marked PublishedApi;
         * removing those marks would break such callers.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var replicationInstanceArn: String? = null
        public var replicationInstanceClass: String? = null
        public var replicationInstanceIdentifier: String? = null
        public var replicationInstanceStatus: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance = ReplicationInstance(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
