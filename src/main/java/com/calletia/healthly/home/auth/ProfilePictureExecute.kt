package com.calletia.healthly.home.auth

import com.calletia.data.network.NetworkResponse
import com.calletia.domain.models.http_responses.ValueResponse
import com.calletia.healthly.home.profile.PictureReturnedActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss

/**
 * Network callback of AuthRepo.getProfilePicture: stores the downloaded base64 picture as a file
 * named after the profile id and keys its path under the profile and user.
 */
class ProfilePictureExecute(
    private val idProfila: Int,
    private val idKorisnika: Int
) : NetworkResponse<ValueResponse?> {

    override fun onSuccess(data: ValueResponse?) {
        val bitmap = data?.value?.let { Utilss.convert(it) } ?: return
        PictureReturnedActivity.saveToInternalStorage(bitmap, idProfila.toString())?.let {
            PrefsHelper.putPicture(idProfila, it, idKorisnika)
        }
    }

    override fun onError(msg: String) {
    }
}
