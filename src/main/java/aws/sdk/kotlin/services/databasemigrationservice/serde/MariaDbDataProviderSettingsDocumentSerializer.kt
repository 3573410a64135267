/*
 * Writes a MariaDbDataProviderSettings as a JSON object, using the same six key names that the
 * deserializer reads. Each property is emitted only when it is non-null, so an unset property
 * produces no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.MariaDbDataProviderSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMariaDbDataProviderSettingsDocument(serializer: Serializer, input: MariaDbDataProviderSettings) {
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
    // Keys are written in the order of these calls, not the order in which fields were registered.
    // For example, settings with only serverName and port set produce an object holding just
    // ServerName, then Port.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serverName?.let{field(SERVERNAME_DESCRIPTOR, it)}
        input.port?.let{field(PORT_DESCRIPTOR, it)}
        // The enum is written as its value string, which is the form the deserializer passes back
        // to fromValue.
        input.sslMode?.let{field(SSLMODE_DESCRIPTOR, it.value)}
        input.certificateArn?.let{field(CERTIFICATEARN_DESCRIPTOR, it)}
        input.s3Path?.let{field(S3PATH_DESCRIPTOR, it)}
        input.s3AccessRoleArn?.let{field(S3ACCESSROLEARN_DESCRIPTOR, it)}
    }
}
