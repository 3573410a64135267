/*
 * Holds the change data capture settings for a source: a start position, start and stop times, and
 * a slot name. The private constructor reads each value once from the Builder, and only module
 * code can create the Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Where change data capture starts and stops on the source of a data migration.
 */
public class SourceDataSetting private constructor(builder: Builder) {
    /**
     * The start position and start time are separate fields. Nothing here stops both from being
     * set, or requires cdcStopTime to come after cdcStartTime.
     */
    public val cdcStartPosition: String? = builder.cdcStartPosition
    public val cdcStartTime: Instant? = builder.cdcStartTime
    public val cdcStopTime: Instant? = builder.cdcStopTime
    public val slotName: String? = builder.slotName

    @SdkDsl
    public class Builder {
        public var cdcStartPosition: String? = null
        public var cdcStartTime: Instant? = null
        public var cdcStopTime: Instant? = null
        public var slotName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.SourceDataSetting = SourceDataSetting(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
