/*
 * On a phone-check response it ignores the response's contents and calls delegatePhoneMapping with
 * a fixed success string.
 */
package app.masterpass

import com.dornenex.model.response.MPPhoneCheckResponse

internal class PhoneMappingSuccessListener(
    private val repository: MasterpassRepository
) : (MPPhoneCheckResponse) -> Unit {

    override fun invoke(response: MPPhoneCheckResponse) {
        repository.delegatePhoneMapping("mp_repo_v2_user_phone_mapping_success")
    }
}
