/*
 * Reads one EventSubscription JSON object into its model. It handles string members, the Enabled
 * boolean and a string list of event categories. Keys outside the six registered descriptors are
 * skipped. After reading, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.EventSubscription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the subscription object; on return it has
 * moved past that object.
 */
internal fun deserializeEventSubscriptionDocument(deserializer: Deserializer): EventSubscription {
    val builder = EventSubscription.Builder()
    val CUSTSUBSCRIPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustSubscriptionId"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val EVENTCATEGORIESLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EventCategoriesList"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    // Each field call gives its descriptor the index that the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTSUBSCRIPTIONID_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(EVENTCATEGORIESLIST_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTSUBSCRIPTIONID_DESCRIPTOR.index -> builder.custSubscriptionId = deserializeString()
                // Enabled is read as a JSON boolean rather than a string.
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                EVENTCATEGORIESLIST_DESCRIPTOR.index -> builder.eventCategoriesList = deserializer.deserializeList(EVENTCATEGORIESLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Each category must be a non-null string: ["creation", null] throws on
                        // the second entry and the subscription is not returned. An empty array
                        // yields an empty list, not null.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'EventCategoriesList'.")
                        col0.add(el0)
                    }
                    col0
                }
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the object is fully read, so it sees every member that was set.
    builder.correctErrors()
    return builder.build()
}
