/*
 * Reads one table-statistics JSON object from a Deserializer and turns it into a TableStatistics
 * value. Each JSON key gets a field descriptor that gives its name and serial kind. All
 * descriptors are registered into one object descriptor, which the struct reader uses to map each
 * key it meets to a descriptor index. A loop matches each index against the descriptors, reads the
 * value with the matching typed call and stores it on a builder, which is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.TableStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at a JSON object. Keys that are absent leave the
 * matching builder property unset.
 */
internal fun deserializeTableStatisticsDocument(deserializer: Deserializer): TableStatistics {
    val builder = TableStatistics.Builder()
    // The descriptors are created anew on every call. The indexes checked in the when branches
    // below are the ones these same instances carry after being registered in OBJ_DESCRIPTOR
    // during this call.
    val APPLIED_DDLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AppliedDdls"))
    val APPLIED_DELETES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AppliedDeletes"))
    val APPLIED_INSERTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AppliedInserts"))
    val APPLIED_UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AppliedUpdates"))
    val DDLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Ddls"))
    val DELETES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Deletes"))
    val FULL_LOAD_CONDTNL_CHK_FAILED_ROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FullLoadCondtnlChkFailedRows"))
    // Timestamp descriptors only tag the key. Further down, the value is read as a string and
    // converted with Instant.fromEpochSeconds.
    val FULL_LOAD_END_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FullLoadEndTime"))
    val FULL_LOAD_ERROR_ROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FullLoadErrorRows"))
    val FULL_LOAD_RELOADED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("FullLoadReloaded"))
    val FULL_LOAD_ROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FullLoadRows"))
    val FULL_LOAD_START_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FullLoadStartTime"))
    val INSERTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Inserts"))
    val LAST_UPDATE_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTime"))
    val SCHEMA_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaName"))
    val TABLE_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val TABLE_STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableState"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Updates"))
    val VALIDATION_FAILED_RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ValidationFailedRecords"))
    val VALIDATION_PENDING_RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ValidationPendingRecords"))
    val VALIDATION_STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValidationState"))
    val VALIDATION_STATE_DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValidationStateDetails"))
    val VALIDATION_SUSPENDED_RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ValidationSuspendedRecords"))
    // Every descriptor the loop matches on is registered here. A descriptor left out of this block
    // would not be known to the struct reader for this object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLIED_DDLS_DESCRIPTOR)
        field(APPLIED_DELETES_DESCRIPTOR)
        field(APPLIED_INSERTS_DESCRIPTOR)
        field(APPLIED_UPDATES_DESCRIPTOR)
        field(DDLS_DESCRIPTOR)
        field(DELETES_DESCRIPTOR)
        field(FULL_LOAD_CONDTNL_CHK_FAILED_ROWS_DESCRIPTOR)
        field(FULL_LOAD_END_TIME_DESCRIPTOR)
        field(FULL_LOAD_ERROR_ROWS_DESCRIPTOR)
        field(FULL_LOAD_RELOADED_DESCRIPTOR)
        field(FULL_LOAD_ROWS_DESCRIPTOR)
        field(FULL_LOAD_START_TIME_DESCRIPTOR)
        field(INSERTS_DESCRIPTOR)
        field(LAST_UPDATE_TIME_DESCRIPTOR)
        field(SCHEMA_NAME_DESCRIPTOR)
        field(TABLE_NAME_DESCRIPTOR)
        field(TABLE_STATE_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
        field(VALIDATION_FAILED_RECORDS_DESCRIPTOR)
        field(VALIDATION_PENDING_RECORDS_DESCRIPTOR)
        field(VALIDATION_STATE_DESCRIPTOR)
        field(VALIDATION_STATE_DETAILS_DESCRIPTOR)
        field(VALIDATION_SUSPENDED_RECORDS_DESCRIPTOR)
    }

    // The lambda runs with the struct reader as its receiver, so findNextFieldIndex, the
    // deserialize calls and skipValue all act on the current object. The run call then ignores the
    // lambda's result and returns the built TableStatistics.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value, and the loop ends only through the null
        // branch. For example, with {"Inserts":5,"Foo":1}, the first pass sets inserts to 5 and
        // the second skips Foo's value through the else branch. The third pass gets null and
        // breaks.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If a key appears twice in the object, the later value overwrites the earlier one
                // on the builder.
                APPLIED_DDLS_DESCRIPTOR.index -> builder.appliedDdls = deserializeLong()
                APPLIED_DELETES_DESCRIPTOR.index -> builder.appliedDeletes = deserializeLong()
                APPLIED_INSERTS_DESCRIPTOR.index -> builder.appliedInserts = deserializeLong()
                APPLIED_UPDATES_DESCRIPTOR.index -> builder.appliedUpdates = deserializeLong()
                DDLS_DESCRIPTOR.index -> builder.ddls = deserializeLong()
                DELETES_DESCRIPTOR.index -> builder.deletes = deserializeLong()
                FULL_LOAD_CONDTNL_CHK_FAILED_ROWS_DESCRIPTOR.index -> builder.fullLoadCondtnlChkFailedRows = deserializeLong()
                // The string read here must be in the epoch-seconds form that
                // Instant.fromEpochSeconds accepts. The same conversion is used for
                // FullLoadStartTime and LastUpdateTime.
                FULL_LOAD_END_TIME_DESCRIPTOR.index -> builder.fullLoadEndTime = Instant.fromEpochSeconds(deserializeString())
                FULL_LOAD_ERROR_ROWS_DESCRIPTOR.index -> builder.fullLoadErrorRows = deserializeLong()
                FULL_LOAD_RELOADED_DESCRIPTOR.index -> builder.fullLoadReloaded = deserializeBoolean()
                FULL_LOAD_ROWS_DESCRIPTOR.index -> builder.fullLoadRows = deserializeLong()
                FULL_LOAD_START_TIME_DESCRIPTOR.index -> builder.fullLoadStartTime = Instant.fromEpochSeconds(deserializeString())
                INSERTS_DESCRIPTOR.index -> builder.inserts = deserializeLong()
                LAST_UPDATE_TIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                SCHEMA_NAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                TABLE_NAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                TABLE_STATE_DESCRIPTOR.index -> builder.tableState = deserializeString()
                UPDATES_DESCRIPTOR.index -> builder.updates = deserializeLong()
                VALIDATION_FAILED_RECORDS_DESCRIPTOR.index -> builder.validationFailedRecords = deserializeLong()
                VALIDATION_PENDING_RECORDS_DESCRIPTOR.index -> builder.validationPendingRecords = deserializeLong()
                VALIDATION_STATE_DESCRIPTOR.index -> builder.validationState = deserializeString()
                VALIDATION_STATE_DETAILS_DESCRIPTOR.index -> builder.validationStateDetails = deserializeString()
                VALIDATION_SUSPENDED_RECORDS_DESCRIPTOR.index -> builder.validationSuspendedRecords = deserializeLong()
                // A null index means the reader found no further keys in this object. The labelled
                // break leaves the while loop, not just the when. Any index that matches no
                // descriptor falls to skipValue, so the reader moves past that value and continues
                // with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }.run { builder.build() }
}
