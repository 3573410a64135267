// Stand-in for the smithy runtime that the generated code imports; see README.
package aws.smithy.kotlin.runtime.operation

/**
 * The per-call context handed to serializers and deserializers; nothing here reads from it yet.
 */
public class ExecutionContext
