/*
 * Writes a DataProviderDescriptorDefinition as a JSON object with up to three keys. The object
 * descriptor lists the fields. The struct block emits the identifier, then whichever optional
 * values are present.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderDescriptorDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDataProviderDescriptorDefinitionDocument(serializer: Serializer, input: DataProviderDescriptorDefinition) {
    val DATAPROVIDERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderIdentifier"))
    val SECRETSMANAGERACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerAccessRoleArn"))
    val SECRETSMANAGERSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerSecretId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPROVIDERIDENTIFIER_DESCRIPTOR)
        field(SECRETSMANAGERACCESSROLEARN_DESCRIPTOR)
        field(SECRETSMANAGERSECRETID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The identifier is written on every call. The two Secrets Manager values are written only
        // when non-null, so a null value produces no key at all.
        field(DATAPROVIDERIDENTIFIER_DESCRIPTOR, input.dataProviderIdentifier)
        // Keys are emitted in call order, so the secret id comes before the role ARN in the output
        // even though the descriptor lists them the other way round.
        input.secretsManagerSecretId?.let { field(SECRETSMANAGERSECRETID_DESCRIPTOR, it) }
        input.secretsManagerAccessRoleArn?.let { field(SECRETSMANAGERACCESSROLEARN_DESCRIPTOR, it) }
    }
}
