/*
 * Reads one DataProviderDescriptor from a JSON object through the given Deserializer. Four string
 * keys map to builder fields: DataProviderArn, DataProviderName, SecretsManagerAccessRoleArn and
 * SecretsManagerSecretId. Any other key is skipped. The builder then goes through correctErrors
 * and build, so keys absent from the object leave their fields unassigned.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataProviderDescriptorDocument(deserializer: Deserializer): DataProviderDescriptor {
    val builder = DataProviderDescriptor.Builder()
    val DATAPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderArn"))
    val DATAPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderName"))
    val SECRETSMANAGERACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerAccessRoleArn"))
    val SECRETSMANAGERSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerSecretId"))
    // Only keys registered here get their own index; any other key comes back as an index matching
    // no branch and falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPROVIDERARN_DESCRIPTOR)
        field(DATAPROVIDERNAME_DESCRIPTOR)
        field(SECRETSMANAGERACCESSROLEARN_DESCRIPTOR)
        field(SECRETSMANAGERSECRETID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence assigns, so if DataProviderArn appears twice the later value is
                // the one kept.
                DATAPROVIDERARN_DESCRIPTOR.index -> builder.dataProviderArn = deserializeString()
                DATAPROVIDERNAME_DESCRIPTOR.index -> builder.dataProviderName = deserializeString()
                SECRETSMANAGERACCESSROLEARN_DESCRIPTOR.index -> builder.secretsManagerAccessRoleArn = deserializeString()
                SECRETSMANAGERSECRETID_DESCRIPTOR.index -> builder.secretsManagerSecretId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has consumed the whole object, so the built descriptor reflects
    // every matched key.
    builder.correctErrors()
    return builder.build()
}
