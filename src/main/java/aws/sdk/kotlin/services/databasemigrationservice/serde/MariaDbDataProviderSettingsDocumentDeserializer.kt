/*
 * Reads a JSON object into a MariaDbDataProviderSettings. One descriptor is built per JSON key,
 * and all of them are registered in an object descriptor. The code then walks the object's fields
 * and stores each recognized value on a builder. Keys absent from the input leave their builder
 * properties unset, and the builder is finished with correctErrors() and then build().
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DmsSslModeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.MariaDbDataProviderSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMariaDbDataProviderSettingsDocument(deserializer: Deserializer): MariaDbDataProviderSettings {
    val builder = MariaDbDataProviderSettings.Builder()
    // Each descriptor pairs a wire kind with the exact JSON key. The index that the loop below
    // compares against comes from registering that descriptor in OBJ_DESCRIPTOR.
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("CertificateArn"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, trait = JsonSerialName("Port"))
    val S3ACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("S3AccessRoleArn"))
    val S3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("S3Path"))
    val SERVERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("ServerName"))
    val SSLMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, trait = JsonSerialName("SslMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(S3ACCESSROLEARN_DESCRIPTOR)
        field(S3PATH_DESCRIPTOR)
        field(SERVERNAME_DESCRIPTOR)
        field(SSLMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the labeled loop.
            // An index that matches no descriptor falls to skipValue, so unrecognized keys are
            // passed over instead of failing the read.
            when(findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                S3ACCESSROLEARN_DESCRIPTOR.index -> builder.s3AccessRoleArn = deserializeString()
                S3PATH_DESCRIPTOR.index -> builder.s3Path = deserializeString()
                SERVERNAME_DESCRIPTOR.index -> builder.serverName = deserializeString()
                // The SslMode descriptor has Enum kind, but the value is read as a string and
                // mapped to a DmsSslModeValue through fromValue.
                SSLMODE_DESCRIPTOR.index -> builder.sslMode = DmsSslModeValue.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every present key has been copied onto the builder and before build() produces
    // the result.
    builder.correctErrors()
    return builder.build()
}
