package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The properties of a metadata model to create; exactly one member is set.
 */
public sealed class MetadataModelProperties {
    // The fully qualified name is needed: the member class has the name of the shape it holds.
    public data class StatementProperties(val value: aws.sdk.kotlin.services.databasemigrationservice.model.StatementProperties) : MetadataModelProperties()

    /**
     * Stands for a member this client does not know. As an object, it carries no payload.
     */
    public object SdkUnknown : MetadataModelProperties()
}
