/*
 * Reads an Endpoint from a JSON object. It matches each key against seven registered descriptors
 * and stores strings and nested engine settings into a builder, then corrects and builds it. The
 * caller owns the deserializer and its position: reading stops at the end of this object, leaving
 * the stream ready for whatever follows.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Endpoint object; each engine's settings are read by that engine's own document
 * deserializer, and keys not listed here are skipped.
 */
internal fun deserializeEndpointDocument(deserializer: Deserializer): Endpoint {
    val builder = Endpoint.Builder()
    val ENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointArn"))
    val ENDPOINTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointIdentifier"))
    val ENGINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineName"))
    // The wire keys spell the engines "SQL" in capitals, unlike the Kotlin member names.
    val MICROSOFTSQLSERVERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MicrosoftSQLServerSettings"))
    val ORACLESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OracleSettings"))
    val POSTGRESQLSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PostgreSQLSettings"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    // Registering a descriptor here is what lets findNextFieldIndex map its key to that
    // descriptor's index; a descriptor left out would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTARN_DESCRIPTOR)
        field(ENDPOINTIDENTIFIER_DESCRIPTOR)
        field(ENGINENAME_DESCRIPTOR)
        field(MICROSOFTSQLSERVERSETTINGS_DESCRIPTOR)
        field(ORACLESETTINGS_DESCRIPTOR)
        field(POSTGRESQLSETTINGS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. For example, {"Status":"active","EngineName":"oracle"}
            // sets status first, then engineName.
            when (findNextFieldIndex()) {
                ENDPOINTARN_DESCRIPTOR.index -> builder.endpointArn = deserializeString()
                ENDPOINTIDENTIFIER_DESCRIPTOR.index -> builder.endpointIdentifier = deserializeString()
                ENGINENAME_DESCRIPTOR.index -> builder.engineName = deserializeString()
                // The nested reader is handed the same deserializer and must consume the whole
                // settings object, so the next findNextFieldIndex starts after it.
                MICROSOFTSQLSERVERSETTINGS_DESCRIPTOR.index -> builder.microsoftSqlServerSettings = deserializeMicrosoftSqlServerSettingsDocument(deserializer)
                ORACLESETTINGS_DESCRIPTOR.index -> builder.oracleSettings = deserializeOracleSettingsDocument(deserializer)
                POSTGRESQLSETTINGS_DESCRIPTOR.index -> builder.postgreSqlSettings = deserializePostgreSqlSettingsDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder after the last key is read and before build produces
    // the Endpoint.
    builder.correctErrors()
    return builder.build()
}
