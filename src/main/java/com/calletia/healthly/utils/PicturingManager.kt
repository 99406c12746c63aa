/*
 * Launches the system camera so it writes its photo into a file in the app's private "imageDir"
 * directory. createImageFile builds that File. dispatchTakePictureIntent turns it into a
 * FileProvider content URI, passes the URI as the capture output, and starts the camera for a
 * result with CAMERA_REQUEST, so the caller's activity-result handling must check that code. Every
 * capture uses the same file name, so each new photo replaces the last one.
 */
package com.calletia.healthly.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.base.BaseActivity
import java.io.File
import java.io.IOException

class PicturingManager {
    companion object {

        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            // Null when external storage is not available; the file does not go there.
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // getDir creates the directory if it is missing, and MODE_PRIVATE keeps it inside the
            // app's own storage.
            val storageDir2: File = context.getDir("imageDir", Context.MODE_PRIVATE)
            // The name is fixed, so the reader of the result must open this same path.
            val image = File(storageDir2, "tempo.jpg")
            return image
        }

        fun dispatchTakePictureIntent(activity: BaseActivity) {
            HPRINT("dispatchTakePic")
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            HPRINT("also take")
            HPRINT("resolveA")
            val photoFile: File? = try {
                createImageFile(activity)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                HPRINT("NULLLLLLL")
                null
            }
            // Continue only if the File was successfully created
            HPRINT("photoFile " + photoFile)
            // The camera is started only when a file was obtained; otherwise nothing is launched.
            photoFile?.also {
                // The authority string must match a FileProvider declared for the app, and the
                // file must sit under one of its configured paths, or getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    activity,
                    "com.calletia.healthly.provider",
                    it
                )
                HPRINT("photoURI " + photoURI)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                // With EXTRA_OUTPUT set, the camera writes the full image to the URI instead of
                // returning it in the result Intent.
                activity.startActivityForResult(takePictureIntent, CAMERA_REQUEST)

            }
            HPRINT("also after take")

        }


    }

}
