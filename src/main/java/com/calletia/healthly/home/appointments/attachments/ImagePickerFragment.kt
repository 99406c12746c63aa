/*
 * Hosts the system photo picker and has no UI of its own. Creating the fragment launches a
 * single-image request, and the callback registered as a property passes the chosen Uri, or the
 * lack of one, to the hosting activity. The launcher is registered in a property initializer, so
 * registration happens before the fragment starts, as the Activity Result API requires.
 */
package com.calletia.healthly.home.appointments.attachments

import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.home.profile.BaseProfileActivity

class ImagePickerFragment : BaseFragment() {

    // Registracija Photo Picker launchera
    private val pickSingleMedia = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            HPRINT("PhotoPicker", "Media item selected: $uri")
            // Only Attachments and BaseProfileActivity hosts receive the pick; under any other
            // activity it is dropped.
            when(val act = requireActivity()){
                is Attachments ->{ act.handleGalleryRequest(uri) }
                is BaseProfileActivity ->{ act.handleGalleryRequest(uri) }
            }

        } else {
            HPRINT("PhotoPicker", "No media selected")
            when(val act = requireActivity()){
                is Attachments -> { act.noImageSelected() }
                is BaseProfileActivity -> {  act.noImageSelected()   }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("oooooo ------------ picker media")
        // Otvoriti picker za izbor slike
        if (savedInstanceState == null) {
            // Skipped when restoring from saved state, because the pending result is then
            // delivered to the newly registered callback.
            pickSingleMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }
}
