/*
 * Checks two edge rules of the data provider and metadata import operations. First, a response
 * whose data provider settings name a union member the deserializer doesn't know reads as
 * SdkUnknown, and the following field is still read. Second, that SdkUnknown value makes the
 * serializer throw. Third, a false refresh flag on a metadata import request leaves the field out
 * of the body.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderSettings
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyDataProviderRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelImportRequest
import aws.smithy.kotlin.runtime.serde.SerializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DataProviderAndMetadataRulesTest {
    @Test
    fun unknownUnionMemberReadsAsSdkUnknown() {
        // The Settings object holds DocDbSettings, which the deserializer doesn't read as a known
        // member, and DataProviderName comes after it in the same object.
        val provider = DeleteDataProviderOperationDeserializer().respond(200, """{"DataProvider":{"Settings":{"DocDbSettings":{"Port":27017}},"DataProviderName":"after"}}""").dataProvider!!
        assertEquals(DataProviderSettings.SdkUnknown, provider.settings)
        // The unknown member is skipped whole, so the reader stays in step with the document.
        assertEquals("after", provider.dataProviderName)
        // It can't be written back.
        assertThrows<SerializationException> {
            ModifyDataProviderOperationSerializer().requestOf(ModifyDataProviderRequest { settings = DataProviderSettings.SdkUnknown })
        }
    }

    @Test
    fun refreshIsWrittenOnlyWhenTrue() {
        val request = StartMetadataModelImportRequest {
            migrationProjectIdentifier = "p"
            refresh = false
        }
        // The builder set refresh to false, but the expected body holds only the identifier, so a
        // false value is treated like an unset one.
        assertJsonPost(StartMetadataModelImportOperationSerializer().requestOf(request), """{"MigrationProjectIdentifier":"p"}""")
    }
}
