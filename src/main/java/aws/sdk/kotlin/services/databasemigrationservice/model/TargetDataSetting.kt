/*
 * Wraps how a data migration prepares its target tables, as one nullable TablePreparationMode.
 * Null means no mode was set, which is distinct from TablePreparationMode.DoNothing. Only module
 * code can build it.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a data migration prepares the tables on its target.
 */
public class TargetDataSetting private constructor(builder: Builder) {
    public val tablePreparationMode: TablePreparationMode? = builder.tablePreparationMode

    @SdkDsl
    public class Builder {
        public var tablePreparationMode: TablePreparationMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.TargetDataSetting = TargetDataSetting(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
