package installation

/**
 * Both values are nullable, so either may be absent.
 */
internal data class FirebaseInstallationId(
    val fid: String?, // Installation ID
    val authToken: String? // Installation auth token
)
