/*
 * Takes one photo with the camera app and passes its Uri to the hosting activity. Creating the
 * fragment calls launchCamera, which points a FileProvider content Uri at photo.jpg in the app's
 * external pictures directory and hands it to the TakePicture launcher. The camera writes to that
 * file, and the callback reports only success or failure. photoUri is the only state, and it is
 * kept across recreation through the saved-state bundle so the callback can still name the file.
 */
package com.calletia.healthly.home.appointments.attachments

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.home.profile.BaseProfileActivity
import java.io.File

class TakePictureFragment : BaseFragment() {

    private lateinit var photoUri: Uri

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success) {
            // photoUri is assigned in launchCamera before the launcher starts, or restored from
            // saved state after recreation, so it is set when success arrives.
            when(val act = requireActivity()){
                is Attachments ->{  act.handleGalleryRequest(photoUri) }
                is BaseProfileActivity ->{  act.handleGalleryRequest(photoUri) }
            }
        } else {
            // A cancelled or failed capture is reported through noImageSelected, and hosts other
            // than Attachments and BaseProfileActivity are not told.
            when(val act = requireActivity()){
                is Attachments -> { act.noImageSelected() }
                is BaseProfileActivity -> {  act.noImageSelected()   }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("oooooo ------------ picker media")
        if (savedInstanceState == null) {
            launchCamera()
        } else {
            // After recreation the camera is not launched again. The saved string is parsed back
            // so that the pending result still refers to the same file.
            savedInstanceState.getString("photo_uri")?.let { photoUri = Uri.parse(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because photoUri is lateinit, and reading it before assignment throws.
        if (::photoUri.isInitialized) {
            outState.putString("photo_uri", photoUri.toString())
        }
    }
    private fun launchCamera() {
        // Kreiranje temp file/URI-ja
        val photoFile = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "photo.jpg"
        )

        // Every capture reuses the same file name, so a new photo replaces the previous one. The
        // authority must match a FileProvider whose paths cover this directory, or getUriForFile
        // throws IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            photoFile
        )

        // TakePicture returns only a Boolean, which is why the target Uri is kept in photoUri for
        // the callback.
        takePictureLauncher.launch(photoUri)
    }
}
