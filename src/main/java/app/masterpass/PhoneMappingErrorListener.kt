/*
 * On any error it ignores the Throwable and passes the repository a fixed string.
 */
package app.masterpass

internal class PhoneMappingErrorListener(
    private val repository: MasterpassRepository
) : (Throwable) -> Unit {

    override fun invoke(response: Throwable) {
        repository.delegatePhoneMapping("mp_repo_v2_user_phone_mapping_error")
    }
}
