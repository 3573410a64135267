/*
 * Holds an S3 bucket path and the ARN of a role used for that bucket. Both are strings read once
 * from the Builder by the private constructor, with no format check. Only module code can create
 * the Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where schema conversion keeps its files.
 */
public class ScApplicationAttributes private constructor(builder: Builder) {
    public val s3BucketPath: String? = builder.s3BucketPath
    public val s3BucketRoleArn: String? = builder.s3BucketRoleArn

    @SdkDsl
    public class Builder {
        public var s3BucketPath: String? = null
        public var s3BucketRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ScApplicationAttributes = ScApplicationAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
