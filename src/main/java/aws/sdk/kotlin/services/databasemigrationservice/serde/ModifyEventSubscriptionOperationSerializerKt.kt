/*
 * Builds the JSON request body for ModifyEventSubscription from a ModifyEventSubscriptionRequest.
 * Each of its five members is written under its own JSON name, and members that are null are left
 * out.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyEventSubscriptionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeModifyEventSubscriptionOperationBody(context: ExecutionContext, input: ModifyEventSubscriptionRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EventCategories"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceType"))
    val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionName"))
    serializer.apply {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ENABLED_DESCRIPTOR)
            field(EVENTCATEGORIES_DESCRIPTOR)
            field(SNSTOPICARN_DESCRIPTOR)
            field(SOURCETYPE_DESCRIPTOR)
            field(SUBSCRIPTIONNAME_DESCRIPTOR)
        }
        serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are omitted rather than written as JSON null; with only enabled = true
            // set, the body is {"Enabled":true}.
            input.enabled?.also { field(ENABLED_DESCRIPTOR, it) }
            // Only null skips the list: an empty eventCategories still writes
            // "EventCategories":[], and each element is written as a string in list order.
            if (input.eventCategories != null) {
                listField(EVENTCATEGORIES_DESCRIPTOR) {
                    for (el0 in input.eventCategories) {
                        serializeString(el0)
                    }
                }
            }
            input.snsTopicArn?.also { field(SNSTOPICARN_DESCRIPTOR, it) }
            input.sourceType?.also { field(SOURCETYPE_DESCRIPTOR, it) }
            input.subscriptionName?.also { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
        }
    }
    // The serializer was filled inside the apply block above, so the returned bytes hold the
    // complete object.
    return serializer.toByteArray()
}
