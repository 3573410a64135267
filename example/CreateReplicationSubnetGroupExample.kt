// Example: the caller's part of one operation, run by hand against made-up HTTP responses.
package aws.sdk.kotlin.services.databasemigrationservice.example

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationSubnetGroupRequest
import aws.sdk.kotlin.services.databasemigrationservice.serde.CreateReplicationSubnetGroupOperationDeserializer
import aws.sdk.kotlin.services.databasemigrationservice.serde.CreateReplicationSubnetGroupOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * One new ExecutionContext is shared by the serializer and both deserialize calls below, and
 * nothing is put into it first.
 */
fun main() {
    val context = ExecutionContext()
    val request = CreateReplicationSubnetGroupRequest {
        replicationSubnetGroupIdentifier = "example-group"
        replicationSubnetGroupDescription = "Subnets for the example"
        subnetIds = listOf("subnet-0a1b", "subnet-2c3d")
    }
    // Serializing turns the three builder fields into an HTTP request, and the next lines print
    // its method, encoded path, Content-Type header and body text.
    val built = CreateReplicationSubnetGroupOperationSerializer().serialize(context, request)
    println("${built.method} ${built.url.path.encoded}")
    println("Content-Type: ${built.headers["Content-Type"]}")
    // The cast assumes the serializer made an in-memory byte body, so any other HttpBody kind
    // throws ClassCastException here.
    println((built.body as HttpBody.Bytes).bytes.decodeToString())

    val deserializer = CreateReplicationSubnetGroupOperationDeserializer()
    val ok = """{"ReplicationSubnetGroup":{"ReplicationSubnetGroupIdentifier":"example-group","ReplicationSubnetGroupDescription":"Subnets for the example","VpcId":"vpc-1234","SubnetGroupStatus":"Complete"}}"""
    // The same text is passed twice, once inside the call and once as raw bytes, and the !! throws
    // if the parsed response has no replicationSubnetGroup.
    val group = deserializer.deserialize(context, call(200, ok), ok.encodeToByteArray()).replicationSubnetGroup!!
    println("identifier=${group.replicationSubnetGroupIdentifier} description=${group.replicationSubnetGroupDescription} vpcId=${group.vpcId} status=${group.subnetGroupStatus}")

    val fault = """{"__type":"ResourceQuotaExceededFault","message":"Quota of subnet groups reached"}"""
    // With a 400 status and a __type field, deserialize is expected to throw, so the catch prints
    // the exception's class name and message in place of a result.
    try {
        deserializer.deserialize(context, call(400, fault), fault.encodeToByteArray())
    } catch (e: Exception) {
        println("${e::class.simpleName}: ${e.message}")
    }
}

/**
 * Builds a call that holds only a response, with the given status, no headers, and the body as
 * bytes.
 */
private fun call(status: Int, body: String) = HttpCall(HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(body.encodeToByteArray())))
