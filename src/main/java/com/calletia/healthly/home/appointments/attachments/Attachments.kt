/*
 * An Android screen that lists attachments and lets the user add more from the camera, the photo
 * gallery or a PDF file picker. onCreate reads the "sessionId" extra and an optional appointment,
 * then picks one of two business implementations and fills the adapter from it. Every new
 * attachment is turned into a Base64 string and passed to business.addItem along with an
 * extension, a name, the sessionId and this activity. The activity then acts as the callback whose
 * addItem and deleteItem update the adapter on the UI thread. A camera capture goes through
 * onActivityResult, then renamePicture, then savePicture, which reads a fixed temporary file from
 * the app's private "imageDir".
 */
package com.calletia.healthly.home.appointments.attachments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.calletia.data.repository.appointments.IAppointment
import com.calletia.domain.models.Pregled
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTimeWithSeconds
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.RenameBottomSheet
import com.calletia.healthly.databinding.AttachmentsBinding
import com.calletia.healthly.home.appointments.AttachmentPurchaseItem
import com.calletia.healthly.home.profile.BaseProfileActivity
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.utils.PicturingManager
import com.calletia.healthly.utils.Utilss

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the source-sheet click listener, the adapter's action handler and the item callback
 * for the business object, so every result flows back into this one activity.
 */
class Attachments : BaseActivity(),
    BaseMenuAdapter.ClickListener<BaseProfileActivity.SingleTextWithIconOptions>, IAppointment,
    AttachmentAdapter.ActionHandler , ItemCallback {
    lateinit var binding: AttachmentsBinding
    /**
     * Read only once in onCreate to fill the adapter; after that the adapter's own list is what
     * changes.
     */
    private var items: List<AttachmentModel>? = null
    /**
     * Held so noImageSelected and handleGalleryRequest can remove the fragment later; null when no
     * picker fragment is attached.
     */
    private var imagePickerFragment: ImagePickerFragment? = null
    private var takePictureFragment: TakePictureFragment? = null

    var adapter: AttachmentAdapter? = null
    var appointment: Pregled? = null
    /**
     * These request codes are matched again in onActivityResult and onRequestPermissionsResult, so
     * each must stay unique among the codes this activity uses.
     */
    private val GALLERY_REQUEST = 2222
    private val FILES_REQUEST = 2224
    private val STORAGE_PERMISSION_REQUEST = 111
    private val CAMERA_PERMISSION_REQUEST = 112

    /**
     * Reassigned on every createImageFile call, always to the same imageDir/tempo.jpg path.
     */
    lateinit var currentPhotoPath: String
    /**
     * Stays -1 unless the appointment extra carries an id; only a value above 0 selects the
     * appointment-backed business.
     */
    var identifier = -1
    /**
     * Replaced in onCreate by the "sessionId" intent extra; onCreate passes it with !!, so the
     * screen must be started with that extra.
     */
    var sessionId: String? = ""
    var business: IAttachmentBuissines? = null
    lateinit var attachmentPurchaseItem: AttachmentPurchaseItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttachmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionId = intent.getStringExtra("sessionId")
        appointment = intent.getParcelableExtra("KEY_APPOINTMENT")
        appointment?.id?.let { identifier = it }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.rec.layoutManager = LinearLayoutManager(this)
        adapter = AttachmentAdapter()
        adapter!!.actionHandler = this
        // For example, an appointment with id 7 gives the appointment implementation; without an
        // appointment, identifier stays -1 and the session implementation is used.
        business = if (identifier > 0) {
            AttachmentsBusinessForAppointmentImpl(this)
        } else {
            AttachmentsBusinessForSessionImpl()
        }
        items = business?.collectAllItems(sessionId!!,identifier)
       // The "no attachments" text is hidden only when at least one item exists; with an empty
       // list it stays as laid out.
       if (items != null){
           if (items!!.size > 0){
               binding.txtNoAttachments.visibility = View.GONE
           }
       }
        // items!! requires collectAllItems to return a list; a mutable copy is given so the
        // adapter can add and remove rows.
        adapter?.items = items!!.toMutableList()
        binding.rec.adapter = adapter
        // Created last, after the adapter exists, because onOptionsItemSelected reads the
        // adapter's size before calling into this object.
        attachmentPurchaseItem = AttachmentPurchaseItem(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
       menuInflater.inflate(R.menu.menu_plus,menu)
       // Wraps and tints the plus icon; the !! requires the menu resource to define an icon for
       // action_plus.
       val physicianDrawable = DrawableCompat.wrap(menu.findItem(R.id.action_plus).icon!!)
       DrawableCompat.setTint(physicianDrawable,ContextCompat.getColor(this,R.color.submarine_white))
       menu.findItem(R.id.action_plus).icon = physicianDrawable
       return true
    }


    /**
     * Shows three options whose labels onClick compares by text, so these strings and the checks
     * in onClick must use the same resources.
     */
    private fun showFileSourceOptions() {
        val sourceSelectorBottomSheet = SourceSelectorBottomSheet<BaseProfileActivity.SingleTextWithIconOptions>()
        sourceSelectorBottomSheet.items = (
            listOf(
                BaseProfileActivity.SingleTextWithIconOptions(
                    getString(R.string.attachments_take_a_photo),
                    R.drawable.ic_actionscamera34c
                ), BaseProfileActivity.SingleTextWithIconOptions(
                    getString(R.string.attachments_choose_from_photos),
                    R.drawable.ic_actionsgallery34c
                ), BaseProfileActivity.SingleTextWithIconOptions(
                    getString(R.string.attachments_choose_from_files),
                    R.drawable.ic_actionsfiles34c
                )
            )
        )
        val subtitle = getString(R.string.attachments_subtitle)
        sourceSelectorBottomSheet.title = subtitle
        sourceSelectorBottomSheet.lst = this
        sourceSelectorBottomSheet.show(supportFragmentManager, "e")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Passes the current attachment count, e.g. 3 rows gives addAttachment(3), instead of
        // opening the source sheet directly.
        if (item.itemId == R.id.action_plus){
            val items = adapter?.items!!
            attachmentPurchaseItem.addAttachment(items.size)
            return true

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Chooses the flow by label. For the camera: a denied permission is requested first, below API
     * 30 the capture goes through PicturingManager, and from 30 on a TakePictureFragment is added
     * into the toolbar container. The gallery flow follows the same API split.
     */
    override fun onClick(sourceDC: BaseProfileActivity.SingleTextWithIconOptions) {
        if (sourceDC.getText() == getString(R.string.attachments_take_a_photo)) {
            // take a photo
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.CAMERA
                    ), CAMERA_PERMISSION_REQUEST
                )
            } else if (Build.VERSION.SDK_INT < 30) {
                dispatchTakePictureIntent()
            } else {
                takePictureFragment = TakePictureFragment()
                supportFragmentManager.beginTransaction()
                    .add(R.id.toolbar, takePictureFragment!!, "picker").commit()
            }
        } else if (sourceDC.getText() == getString(R.string.attachments_choose_from_photos)) {
            // gallery
            if (Build.VERSION.SDK_INT < 30) {
                if (checkIfAlreadyhavePermission()) {
                    val pickIntent = Intent(Intent.ACTION_PICK)
                    pickIntent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*"
                    )
                    startActivityForResult(pickIntent, GALLERY_REQUEST)
                } else {
                    requestForSpecificPermission(STORAGE_PERMISSION_REQUEST)
                }
            } else {
                imagePickerFragment = ImagePickerFragment()
                supportFragmentManager.beginTransaction()
                    .add(R.id.toolbar, imagePickerFragment!!, "picker").commit()
            }
        } else if (sourceDC.getText() == getString(R.string.attachments_choose_from_files)) {
            fileIntent()
        }

        // Shows the progress bar for every option chosen; it is hidden again in onActivityResult,
        // onRequestPermissionsResult or the item callbacks.
        binding.pb.visibility = View.VISIBLE
    }


    /**
     * Limits the picker to PDF, both through the type and through EXTRA_MIME_TYPES; the result
     * comes back under FILES_REQUEST.
     */
    private fun fileIntent() {
        val mimeTypes =
            arrayOf("application/pdf")
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickIntent.type = mimeTypes[0]
        pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(Intent.createChooser(pickIntent, "ChooseFile"), FILES_REQUEST)
    }


    /**
     * Returns true on API 30 (R) and above without asking the system; below that, it checks
     * READ_EXTERNAL_STORAGE only.
     */
    private fun checkIfAlreadyhavePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            val result = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            result == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Asks only below API 33 (TIRAMISU); on newer versions no dialog is shown and no permission
     * result arrives.
     */
    protected fun requestForSpecificPermission(code: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), code
            )
        }
    }
    /**
     * Sizes the buffer from the file length and fills it in one read, then encodes it as Base64
     * with NO_WRAP. If FileNotFoundException or IOException occurs, the stack trace is printed and
     * the buffer is still encoded.
     */
    fun encodeFileToBase64Binary(yourFile: File?): String? {
        var encodedFile: String? = ""
        val lastVal = yourFile!!.length().toInt()
        val b = ByteArray(lastVal)
        try {
            val bufferedInputStream =
                BufferedInputStream(FileInputStream(yourFile))
            bufferedInputStream.read(b, 0, b.size)
            bufferedInputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        encodedFile = Base64.encodeToString(b, Base64.NO_WRAP)
        return encodedFile
    }
     /**
      * Converts the EXIF orientation tag into clockwise degrees, e.g. ORIENTATION_ROTATE_90 gives
      * 90. Every other value, including a missing tag or a read error, gives 0.
      */
     fun getImageOrientation(imagePath: String): Int {
        var rotate = 0
        try {
            val exif = ExifInterface(imagePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rotate
    }

    /**
     * Blocks the UI, then on the IO dispatcher reads tempo.jpg, rotates it by its EXIF angle and
     * sends it to business as a "jpg". For example, a 270 rotation turns a 4000x3000 bitmap into
     * 3000x4000. The closing UI steps run after withContext returns, on the lifecycle scope's main
     * dispatcher.
     */
    fun savePicture(pictureName: String) {
        blockUI()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                showLoadingScreen(getString(R.string.please_wait))
           val rotation = getImageOrientation(createImageFile().absolutePath)
                val bitmap = BitmapFactory.decodeFile(createImageFile().absolutePath)
                val matrix = Matrix()
                if (rotation != 0) {
                    matrix.postRotate((rotation).toFloat())
                    val rotatedBitmap = Bitmap.createBitmap(
                        bitmap!!,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                    val base64 = Utilss.bitmapToStringBase64NoCompress(rotatedBitmap)
                    business?.addItem("jpg", pictureName, base64, sessionId, this@Attachments)
                }else{
                    val base64 = Utilss.bitmapToStringBase64NoCompress(bitmap!!)
                    business?.addItem("jpg", pictureName, base64, sessionId, this@Attachments)
                }
            }
            unblockUI()
            binding.pb.visibility = View.GONE

        }
    }

    /**
     * Pre-fills the name as "HealthLy_" plus the current date and time with seconds; only
     * onDataEntered continues to savePicture, while back and cancel leave the photo unsaved.
     */
    private fun renamePicture() {
        HPRINT("Attachments renamePicture")
        val bottomInputDc = RenameBottomSheet.newInstance(
            EditableBottomSheet.TAG_CONTACT,
            PickerBottomSheet.renamePictureConfig.invoke(
                "HealthLy_${Date().toOnlyDate()} ${
                    Date().toOnlyTimeWithSeconds()
                }", this
            )
        )
        bottomInputDc.inputListener = (object : EditableBottomSheet.BottomInputListener {
            override fun onDataEntered(tag: Int, input: String) {
                savePicture(input)

            }

            override fun onBack(tag: Int) {
            }

            override fun onCanceled(tag: Int) {

            }
        })
        bottomInputDc.show(supportFragmentManager, "")
    }

    /**
     * Removes whichever picker fragment is still attached and clears its reference, so later null
     * checks skip it.
     */
    fun noImageSelected() {
        if (imagePickerFragment != null) {
            supportFragmentManager.beginTransaction().remove(imagePickerFragment!!).commit()
            imagePickerFragment = null
        }

        if (takePictureFragment != null) {
            supportFragmentManager.beginTransaction().remove(takePictureFragment!!).commit()
            takePictureFragment = null
        }
    }

    /**
     * Removes the picker fragment before the work starts. On the IO dispatcher it decodes the
     * image from the uri, encodes it without compression and hands it to business with the uri's
     * file name and extension.
     */
    fun handleGalleryRequest(uri: Uri) {
        if (imagePickerFragment != null) {
            supportFragmentManager.beginTransaction().remove(imagePickerFragment!!).commit()
            imagePickerFragment = null
        }
        blockUI()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                showLoadingScreen(getString(R.string.please_wait))
                val imgBitMap = getBitmap(this@Attachments, uri)!!
                val base64 = Utilss.bitmapToStringBase64NoCompress(imgBitMap)
                val filename = Utilss.getFileName(uri, this@Attachments)!!
                business?.addItem(Utilss.getExtension(uri, this@Attachments)!!,filename,base64,sessionId,this@Attachments)
            }
            unblockUI()
            binding.pb.visibility = View.GONE

        }
    }

    /**
     * Routes by request code. Code 123 with RESULT_OK opens the rename sheet, GALLERY_REQUEST goes
     * to handleGalleryRequest, and FILES_REQUEST copies and encodes the chosen file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        HPRINT("onActivityResult $requestCode $resultCode")
        binding.pb.visibility = View.VISIBLE

                if (requestCode == 123) {
                    HPRINT("CAMERA REQUEST")
                    if (resultCode == RESULT_OK) {
                        renamePicture()
                    }
                } else if (requestCode == GALLERY_REQUEST) {
                    if (resultCode == RESULT_OK) {
                        handleGalleryRequest(imageReturnedIntent!!.data!!)
                    }
                } else if (requestCode == FILES_REQUEST) {
                    if (resultCode == RESULT_OK) {
                        blockUI()

                        // The chosen file is first copied into filesDir, and that copy is what
                        // gets encoded.
                        val myUri: Uri? = imageReturnedIntent?.data

                        lifecycleScope.launch {
                            showLoadingScreen(getString(R.string.please_wait))

                            val inputStream = contentResolver.openInputStream(myUri!!)
                            val getFileName = Utilss.getFileName(myUri,this@Attachments)!!
                            // File(name).name keeps only the last path segment, e.g.
                            // "docs/report.pdf" becomes "report.pdf" inside filesDir.
                            val file = File(filesDir, File(getFileName).name)
                            withContext(Dispatchers.IO) {
                                copyStreamToFile(inputStream!!,file)
                                val base64 = encodeFileToBase64Binary(file)
                                business?.addItem(Utilss.getExtension(myUri,this@Attachments)!!,getFileName,base64!!,sessionId,this@Attachments)
                            }
                            unblockUI()
                            binding.pb.visibility = View.GONE
                        }
                    }
                }
        // These lines run right after any coroutine is launched, before it finishes; the
        // coroutines hide the bar again when their work ends.
        unblockUI()
        binding.pb.visibility = View.GONE


    }
    /**
     * Copies the stream in 4 KiB chunks until read returns -1; the use blocks close both streams
     * even if a write throws.
     */
    @Throws(FileNotFoundException::class)
    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int
                while (input.read(buffer).also { read = it } >= 0) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
    }


    /**
     * On API 28 and above it uses ImageDecoder and returns null on any exception. Below that it
     * uses BitmapFactory, and returns null if no stream opens or the data can't be decoded.
     */
    fun getBitmap(context: Context, imageUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                val source = ImageDecoder.createSource(context.contentResolver, imageUri)
                bitmap = ImageDecoder.decodeBitmap(source)
            } catch (e: Exception) {
                return null
            }
        } else {
            context.contentResolver.openInputStream(imageUri)?.use {
                bitmap = BitmapFactory.decodeStream(it)
            }
        }
        return bitmap
    }

    private fun dispatchTakePictureIntent() {
        PicturingManager.dispatchTakePictureIntent(this)
    }

    /**
     * Returns the same imageDir/tempo.jpg file on every call, inside the app's private directory,
     * so each capture replaces the previous one.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {

        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val directory = getDir("imageDir", MODE_PRIVATE)

        val image = File(directory, "tempo.jpg")
        currentPhotoPath = image.absolutePath
        return image
    }


    /**
     * For the camera, this checks the current permission state rather than grantResults. For
     * storage, it opens the picker limited to image/jpeg or shows the gallery-access error. The
     * progress bar is hidden in every case.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_DENIED
            ) {
                dispatchTakePictureIntent()
            }
        } else if (requestCode == STORAGE_PERMISSION_REQUEST) {
            if (checkIfAlreadyhavePermission()) {
                val pickIntent = Intent(Intent.ACTION_PICK)
                pickIntent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/jpeg"
                )
                startActivityForResult(pickIntent, GALLERY_REQUEST)
            } else
                showError(getString(R.string.access_to_gallery))
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        binding.pb.visibility = View.GONE
    }


    override fun onDismissCalled(haveSelection: Boolean) {

    }

    /**
     * Opens a preview by attachment id; how it is shown is left to the business object.
     */
    override fun onClick(am: AttachmentModel) {
        business?.openPreview(this,am.id)
    }

    /**
     * Blocks the UI until deleteItem comes back with the position to remove.
     */
    override fun onDelete(am: AttachmentModel, pos: Int) {
        blockUI()
        binding.pb.visibility = View.VISIBLE

        business?.deleteItem(am.id,this,pos)

    }

    /**
     * Shows the upgrade message instead of adding the attachment.
     */
    override fun limitReached() {
        showUpgradeMessage()
    }

    /**
     * Runs on the UI thread so the adapter and views change only on the main thread, whatever
     * thread calls it; it also hides the empty text and progress and unblocks the UI.
     */
    override fun addItem(am: AttachmentModel) {
        runOnUiThread {
            adapter?.add(am)
            binding.txtNoAttachments.visibility = View.GONE
            binding.pb.visibility = View.GONE
            unblockUI()
        }

    }

    /**
     * Removes the row at pos on the UI thread and clears the progress and blocking set in
     * onDelete.
     */
    override fun deleteItem(pos: Int) {
        runOnUiThread {
            adapter?.remove(pos)
            binding.pb.visibility = View.GONE
            unblockUI()
        }
    }



    /**
     * Opens the same three-option sheet that leads to the camera, gallery or file flows.
     */
    override fun addAttachment() {
        showFileSourceOptions()
    }

}
