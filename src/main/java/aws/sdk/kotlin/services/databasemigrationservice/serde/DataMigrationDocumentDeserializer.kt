/*
 * Turns one JSON object describing a data migration into a DataMigration model through its
 * builder. A field descriptor is declared for each known JSON key, and all of them are registered
 * in one object descriptor. A field-by-field loop then maps each key it finds to a builder
 * property. Nested objects and list elements are handed to other document deserializers that share
 * the same deserializer, so they read from the same input stream. Unknown keys are skipped, and
 * the builder is passed through correctErrors before build produces the result.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataMigration
import aws.sdk.kotlin.services.databasemigrationservice.model.MigrationTypeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.SourceDataSetting
import aws.sdk.kotlin.services.databasemigrationservice.model.TargetDataSetting
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be at the start of a JSON object and consumes it through its closing
 * brace. Keys that do not appear leave their builder properties unset, so any of them may be
 * absent from the returned object.
 */
internal fun deserializeDataMigrationDocument(deserializer: Deserializer): DataMigration {
    val builder = DataMigration.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key. The kind says how the value is
    // shaped (String, List, Timestamp, Struct or Enum), and the key must match the server's
    // spelling exactly or that value is treated as unknown. The descriptors are local, so they are
    // rebuilt on every call.
    val DATAMIGRATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataMigrationArn"))
    val DATAMIGRATIONCIDRBLOCKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DataMigrationCidrBlocks"))
    val DATAMIGRATIONCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DataMigrationCreateTime"))
    val DATAMIGRATIONENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DataMigrationEndTime"))
    val DATAMIGRATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataMigrationName"))
    val DATAMIGRATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataMigrationSettings"))
    val DATAMIGRATIONSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DataMigrationStartTime"))
    val DATAMIGRATIONSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataMigrationStatistics"))
    val DATAMIGRATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataMigrationStatus"))
    val DATAMIGRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataMigrationType"))
    val LASTFAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastFailureMessage"))
    val MIGRATIONPROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectArn"))
    val PUBLICIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PublicIpAddresses"))
    val SERVICEACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceAccessRoleArn"))
    val SOURCEDATASETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceDataSettings"))
    val STOPREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StopReason"))
    val TARGETDATASETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetDataSettings"))
    // findNextFieldIndex can only return the index of a descriptor registered in this block. A
    // descriptor declared above but left out here would never match its when branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
      field(DATAMIGRATIONARN_DESCRIPTOR)
        field(DATAMIGRATIONCIDRBLOCKS_DESCRIPTOR)
        field(DATAMIGRATIONCREATETIME_DESCRIPTOR)
        field(DATAMIGRATIONENDTIME_DESCRIPTOR)
        field(DATAMIGRATIONNAME_DESCRIPTOR)
        field(DATAMIGRATIONSETTINGS_DESCRIPTOR)
        field(DATAMIGRATIONSTARTTIME_DESCRIPTOR)
        field(DATAMIGRATIONSTATISTICS_DESCRIPTOR)
        field(DATAMIGRATIONSTATUS_DESCRIPTOR)
        field(DATAMIGRATIONTYPE_DESCRIPTOR)
        field(LASTFAILUREMESSAGE_DESCRIPTOR)
        field(MIGRATIONPROJECTARN_DESCRIPTOR)
        field(PUBLICIPADDRESSES_DESCRIPTOR)
        field(SERVICEACCESSROLEARN_DESCRIPTOR)
        field(SOURCEDATASETTINGS_DESCRIPTOR)
        field(STOPREASON_DESCRIPTOR)
        field(TARGETDATASETTINGS_DESCRIPTOR)
    }
    // Fields are handled in whatever order they appear in the JSON. Each branch only assigns, so a
    // key that appears twice keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAMIGRATIONARN_DESCRIPTOR.index -> builder.dataMigrationArn = deserializeString()
                DATAMIGRATIONCIDRBLOCKS_DESCRIPTOR.index -> builder.dataMigrationCidrBlocks = deserializer.deserializeList(DATAMIGRATIONCIDRBLOCKS_DESCRIPTOR) {
                          val col0 = mutableListOf<String>()
                          while (hasNextElement()) {
                              val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DataMigrationCidrBlocks'.") else deserializeString()
                              col0.add(el0)
                          }
                          col0
                    }
                // The timestamps are read as ISO 8601 strings; a value in any other format fails
                // to parse.
                DATAMIGRATIONCREATETIME_DESCRIPTOR.index -> builder.dataMigrationCreateTime = deserializeInstant(TimestampFormat.ISO_8601)
                DATAMIGRATIONENDTIME_DESCRIPTOR.index -> builder.dataMigrationEndTime = deserializeInstant(TimestampFormat.ISO_8601)
                DATAMIGRATIONNAME_DESCRIPTOR.index -> builder.dataMigrationName = deserializeString()
                // The nested settings object is read by its own document deserializer from the
                // same deserializer. That call consumes the whole nested object, so this loop
                // resumes at the next key of the outer object.
                DATAMIGRATIONSETTINGS_DESCRIPTOR.index -> builder.dataMigrationSettings = deserializeDataMigrationSettingsDocument(deserializer)
                DATAMIGRATIONSTARTTIME_DESCRIPTOR.index -> builder.dataMigrationStartTime = deserializeInstant(TimestampFormat.ISO_8601)
                DATAMIGRATIONSTATISTICS_DESCRIPTOR.index -> builder.dataMigrationStatistics = deserializeDataMigrationStatisticsDocument(deserializer)
                DATAMIGRATIONSTATUS_DESCRIPTOR.index -> builder.dataMigrationStatus = deserializeString()
                // The enum is read as a plain string and then converted with
                // MigrationTypeValue.fromValue.
                DATAMIGRATIONTYPE_DESCRIPTOR.index -> builder.dataMigrationType = deserializeString().let { MigrationTypeValue.fromValue(it) }
                LASTFAILUREMESSAGE_DESCRIPTOR.index -> builder.lastFailureMessage = deserializeString()
                MIGRATIONPROJECTARN_DESCRIPTOR.index -> builder.migrationProjectArn = deserializeString()
                // Uses the same null-element rule as DataMigrationCidrBlocks: any null entry fails
                // the whole response.
                PUBLICIPADDRESSES_DESCRIPTOR.index -> builder.publicIpAddresses = deserializer.deserializeList(PUBLICIPADDRESSES_DESCRIPTOR) {
                          val col0 = mutableListOf<String>()
                          while (hasNextElement()) {
                              val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PublicIpAddresses'.") else deserializeString()
                              col0.add(el0)
                          }
                          col0
                    }
                SERVICEACCESSROLEARN_DESCRIPTOR.index -> builder.serviceAccessRoleArn = deserializeString()
                // Each array element is a full SourceDataSetting object, read by its own
                // deserializer. A null element throws instead of adding a null entry.
                SOURCEDATASETTINGS_DESCRIPTOR.index -> builder.sourceDataSettings = deserializer.deserializeList(SOURCEDATASETTINGS_DESCRIPTOR) {
                          val col0 = mutableListOf<SourceDataSetting>()
                          while (hasNextElement()) {
                              val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SourceDataSettings'.") else deserializer.deserializeSourceDataSettingDocument()
                              col0.add(el0)
                          }
                          col0
                    }
                STOPREASON_DESCRIPTOR.index -> builder.stopReason = deserializeString()
                // Each array element is read as a TargetDataSetting object by its own
                // deserializer, with the same rule that a null element throws.
                TARGETDATASETTINGS_DESCRIPTOR.index -> builder.targetDataSettings = deserializer.deserializeList(TARGETDATASETTINGS_DESCRIPTOR) {
                          val col0 = mutableListOf<TargetDataSetting>()
                          while (hasNextElement()) {
                              val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TargetDataSettings'.") else deserializeTargetDataSettingDocument(deserializer)
                              col0.add(el0)
                          }
                          col0
                    }
                // A null index means the object has no more fields, which is the only way out of
                // the loop. Any other unmatched index is an unrecognized key, and skipValue
                // consumes its value so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder, and it must come before build because build is
    // called on the builder in the state it leaves.
    builder.correctErrors()
    return builder.build()
}
