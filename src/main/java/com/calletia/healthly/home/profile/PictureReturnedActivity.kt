package com.calletia.healthly.home.profile

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.calletia.healthly.App
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.PictureReturendActivityBinding
import com.takusemba.cropme.OnCropListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * A profile picture in a crop frame: the picture handed in under "pic" (a gallery uri) or, without
 * it, one taken with the camera. Apply saves the cropped picture as profile.jpg in the app's
 * imageDir, where BaseProfileActivity reads it, and returns RESULT_OK.
 */
class PictureReturnedActivity : BaseActivity() {
    private lateinit var binding: PictureReturendActivityBinding

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) binding.civ.setBitmap(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PictureReturendActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val picture = intent.getStringExtra("pic")
        if (picture != null) binding.civ.setUri(Uri.parse(picture)) else takePicture.launch(null)

        binding.civ.addOnCropListener(object : OnCropListener {
            override fun onSuccess(bitmap: Bitmap) {
                setResult(if (saveToInternalStorage(bitmap, "profile") != null) RESULT_OK else RESULT_CANCELED)
                finish()
            }

            override fun onFailure(e: Exception) {
                setResult(RESULT_CANCELED)
                finish()
            }
        })
        binding.relApply.setOnClickListener { binding.civ.crop() }
        binding.relCamera.setOnClickListener { takePicture.launch(null) }
        binding.relCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        /** Saves the picture as <name>.jpg in the app's private imageDir; returns its path, or null. */
        fun saveToInternalStorage(bitmap: Bitmap, name: String): String? {
            val file = File(ContextWrapper(App.Instance).getDir("imageDir", Context.MODE_PRIVATE), "$name.jpg")
            return try {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                file.absolutePath
            } catch (e: IOException) {
                null
            }
        }

        /** Saves the picture under the file name in the app's files, which the file provider shares. */
        fun saveToFile(bitmap: Bitmap, fileName: String): File {
            val file = File(App.Instance.filesDir, fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
