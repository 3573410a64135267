// Stand-in for the smithy runtime that the generated code imports (aws.smithy.kotlin.runtime);
// only the members this project calls. See README.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * Metadata a service exception carries; the keys below name its attributes.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}

public open class ServiceException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /**
     * Has only Client; the runtime's enum also has Server and Unknown.
     */
    public enum class ErrorType { Client }
}
