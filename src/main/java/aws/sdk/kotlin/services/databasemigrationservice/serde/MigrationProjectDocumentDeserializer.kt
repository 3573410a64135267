/*
 * Reads one JSON object into a MigrationProject. It declares a field descriptor for each known
 * member name, registers them all in one object descriptor, and then loops over the fields the
 * deserializer reports, sending each index to the matching builder property. Nested struct and
 * list members go to other document deserializers that work on the same deserializer. Keys with no
 * descriptor are skipped, and the builder is finished only after the struct has been fully read.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderDescriptor
import aws.sdk.kotlin.services.databasemigrationservice.model.MigrationProject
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
 * Returns a MigrationProject built from whichever of the ten members appear in the input; a member
 * absent from the input is never assigned on the builder.
 */
fun deserializeMigrationProjectDocument(deserializer: Deserializer): MigrationProject  {
    val builder = MigrationProject.Builder()
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val instanceProfileArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceProfileArn"))
    val instanceProfileNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceProfileName"))
    val migrationProjectArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectArn"))
    val migrationProjectCreationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("MigrationProjectCreationTime"))
    val migrationProjectNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectName"))
    val schemaConversionApplicationAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchemaConversionApplicationAttributes"))
    val sourceDataProviderDescriptorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceDataProviderDescriptors"))
    val targetDataProviderDescriptorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetDataProviderDescriptors"))
    val transformationRulesDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransformationRules"))
    // Registering each field here gives it the index that findNextFieldIndex reports and that the
    // when branches below compare against, so every descriptor must be both registered and
    // matched.
    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptionDescriptor)
        field(instanceProfileArnDescriptor)
        field(instanceProfileNameDescriptor)
        field(migrationProjectArnDescriptor)
        field(migrationProjectCreationTimeDescriptor)
        field(migrationProjectNameDescriptor)
        field(schemaConversionApplicationAttributesDescriptor)
        field(sourceDataProviderDescriptorsDescriptor)
        field(targetDataProviderDescriptorsDescriptor)
        field(transformationRulesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // The label lets the break inside the when branch leave the while loop; the loop ends only
        // when findNextFieldIndex returns null because no fields remain.
        loop@while (true) {
            // Any index without a branch falls to skipValue, so unrecognized keys are consumed and
            // ignored rather than ending the loop.
            when (findNextFieldIndex()) {
                descriptionDescriptor.index -> builder.description = deserializeString()
                instanceProfileArnDescriptor.index -> builder.instanceProfileArn = deserializeString()
                instanceProfileNameDescriptor.index -> builder.instanceProfileName = deserializeString()
                migrationProjectArnDescriptor.index -> builder.migrationProjectArn = deserializeString()
                // The creation time is read as ISO 8601 text into an Instant, not as an epoch
                // number.
                migrationProjectCreationTimeDescriptor.index -> builder.migrationProjectCreationTime = deserializeInstant(TimestampFormat.ISO_8601)
                migrationProjectNameDescriptor.index -> builder.migrationProjectName = deserializeString()
                // The nested attributes object is read by a separate document deserializer that
                // uses the same deserializer, continuing from the current position in the input.
                schemaConversionApplicationAttributesDescriptor.index -> builder.schemaConversionApplicationAttributes = deserializeScApplicationAttributesDocument(deserializer)
                sourceDataProviderDescriptorsDescriptor.index -> builder.sourceDataProviderDescriptors =
                    deserializer.deserializeList(sourceDataProviderDescriptorsDescriptor) {
                        // A new list is built for each occurrence of the key, so if the key
                        // appears twice the later list replaces the earlier one on the builder.
                        val col0 = mutableListOf<DataProviderDescriptor>()
                        while (hasNextElement()) {
                            // A null element is not dropped: it makes the whole read fail. For
                            // example, [{...}, null] throws DeserializationException at the second
                            // element.
                            val el0 = if (nextHasValue()) { deserializeDataProviderDescriptorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'SourceDataProviderDescriptors'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                targetDataProviderDescriptorsDescriptor.index -> builder.targetDataProviderDescriptors =
                    deserializer.deserializeList(targetDataProviderDescriptorsDescriptor) {
                        val col0 = mutableListOf<DataProviderDescriptor>()
                        while (hasNextElement()) {
                            // Null elements are rejected here in the same way as in the source
                            // list, naming the target member in the message.
                            val el0 = if (nextHasValue()) { deserializeDataProviderDescriptorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'TargetDataProviderDescriptors'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                transformationRulesDescriptor.index -> builder.transformationRules = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder goes through correctErrors before build, and the function returns the object
    // that build produces from the parsed values.
    return builder.correctErrors().build()
}
