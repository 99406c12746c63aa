/*
 * Shows one attachment full screen, taken either from an appointment or from the session buffer,
 * as chosen by the type and id extras. onCreate finds the base64 content in local storage. For an
 * appointment attachment that is not stored yet, it downloads the content and caches it.
 * showAttachment then sends PDFs to an external viewer through a temporary file and decodes
 * everything else into a bitmap for the ImageView. The decoded bitmap and the item's name and
 * extension stay in fields, so the share action can write the image to a file and offer it to
 * other apps.
 */
package com.calletia.healthly.home.appointments.attachments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.github.kittinunf.fuel.util.decodeBase64
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.downloadAttachmentRequest
import com.calletia.data.repository.files.ResourceLocalDocumentFetcher
import com.calletia.domain.models.Attachment
import com.calletia.domain.models.http_responses.ValueResponse
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.PreviewBinding
import com.calletia.healthly.home.profile.PictureReturnedActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import java.io.File
import java.io.FileOutputStream

class DocumentPreview : BaseActivity() {
    private lateinit var binding: PreviewBinding
    var adapter: AttachmentAdapter? = null
    /**
     * Set only by displayBitmap. It stays null for PDFs or when decoding fails, and the share
     * action then does nothing.
     */
    private var bitmap : Bitmap? = null
    private var attachmentId = -1
    var extension  = ""
    /**
     * Supplies the name and extension of the shared file and is set by both load paths in
     * onCreate.
     */
    private var item : Attachment? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.toolbar.inflateMenu(R.menu.menu_share_attachment)
        binding.btnClose.setOnClickListener {
            finish()
        }

        // TYPE_FROM_APPOINTMENT loads a saved appointment's attachment and TYPE_FROM_BUFFER a
        // buffered session attachment. Any other type, including the -1 default, leaves the
        // screen empty.
        val type = intent.getIntExtra("type",-1)
        // A missing id extra reads as 0.
        attachmentId = intent.getIntExtra("id", 0)

        if(type == TYPE_FROM_APPOINTMENT){
            item = db?.attachmentsDao?.getById(attachmentId)
            // The attachment must exist in the database with an extension, otherwise the !! throws
            // NullPointerException.
            extension = item?.extension!!
            binding.toolbar.title = item!!.name
            // Content already cached for this id is shown without a network call.
            val fileString = ResourceLocalDocumentFetcher(this).get(attachmentId)
            if(fileString != null){
                showAttachment(fileString, extension)
            }else{
                download(getKorisnikId(), attachmentId, extension)
            }

        }else if(type == TYPE_FROM_BUFFER){
            // A buffered attachment exists only on the device: its picturePath is the PrefsHelper
            // key that holds the base64. item is set so that sharing finds its name and extension.
            val buffered = db?.attachmentsBufferDao?.getById(attachmentId)
            item = Attachment(name = buffered?.name, extension = buffered?.extension)
            extension = item?.extension!!
            binding.toolbar.title = item!!.name
            showAttachment(PrefsHelper.getAttachment(buffered?.picturePath!!), extension)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_share_attachment, menu)

        val item = menu.findItem(R.id.action_share)
        // The share menu item must define an icon, or the !! throws.
        val shareIcon = item.icon!!

        // Tinting the wrapped drawable gives the share icon the submarine_white colour. wrap may
        // return a different object, which is why the result is set back on the item.
        val wrapped = DrawableCompat.wrap(shareIcon)
        DrawableCompat.setTint(
            wrapped,
            ContextCompat.getColor(this, R.color.submarine_white)
        )

        // reassign
        menu.findItem(R.id.action_share).setIcon(wrapped)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item!!.itemId == R.id.action_share) {
            // With no bitmap (a PDF, a failed decode or content still loading) the event is
            // consumed and nothing is shared.
            val currentBitmap = bitmap ?: return true
            val builder = StrictMode.VmPolicy.Builder()
            // A VmPolicy built with no options enables no checks, and it replaces the process's
            // current VM policy from here on.
            StrictMode.setVmPolicy(builder.build())
            // The file name is the item's name followed directly by its extension.
            val path = PictureReturnedActivity.saveToFile(
                currentBitmap,
                this.item!!.name+this.item!!.extension
            )
            var uri: Uri? = null
            try {
                // If the path lies outside the provider's configured roots, getUriForFile throws
                // IllegalArgumentException. uri then stays null and the chooser opens with no
                // stream.
                uri = FileProvider.getUriForFile(this, "com.calletia.healthly.provider", path)
            } catch (e: IllegalArgumentException) {

            }
            val intent = Intent(Intent.ACTION_SEND)
            // Lets the app picked in the chooser read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setType("image/*")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            val shareIntent = Intent.createChooser(intent, "Share via")
            startActivity(shareIntent)
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun download(korisnikId: Int, attachmentId: Int, extension: String) {
        Networking(object : NetworkResponse<ValueResponse?> {
            override fun onSuccess(data: ValueResponse?) {
               val fetcher = ResourceLocalDocumentFetcher(this@DocumentPreview)
                val fileString = fetcher.get(attachmentId)
                // The cache is checked again before writing, so an entry stored in the meantime is
                // not overwritten. A null response value throws at the !!.
                if(fileString == null) fetcher.set(attachmentId, data?.value!!)
                showAttachment(data?.value!!, extension)
            }

            override fun onError(msg: String) {
                // The error path hides the progress bar here, while on success displayBitmap hides
                // it.
                binding.pb.visibility = View.GONE
                Toast.makeText(this@DocumentPreview, msg, Toast.LENGTH_SHORT).show()
            }

        }, ValueResponse::class.java).makePostRequest(
            Networking.Endpoint.ATTACHMENT_DOWNLOAD,downloadAttachmentRequest(korisnikId, attachmentId, extension)
        )

    }

    private fun showAttachment(base64: String, extension: String) {
        // Only "pdf", in any letter case, takes the PDF path, and every other extension is decoded
        // as an image.
        if (extension.lowercase() == "pdf"){
            displayPdf(base64)
        }else{
            displayBitmap(base64)
        }
    }

    private fun displayPdf(base64 : String) {

        val  sDecodedData = base64.decodeBase64()
        val fos: FileOutputStream
        // The single temp.pdf in filesDir is overwritten on each call, so only the latest PDF is
        // kept there.
        fos = FileOutputStream(File(App.Instance.filesDir,"temp.pdf").absolutePath)
        sDecodedData?.let { fos.write(it) }
        fos.flush()
        fos.close()

        val file = File(App.Instance.filesDir,"temp.pdf")
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider whose paths cover filesDir, or getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(App.Instance, App.Instance.packageName + ".provider", file)

        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setDataAndType(uri, "application/pdf")
        val openWith = Intent.createChooser(intent, "Open With")
        // NEW_TASK is needed because the chooser is started from the application context rather
        // than from this activity.
        openWith.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            App.Instance.startActivity(openWith)
            // The preview closes once the viewer starts and leaves the PDF to the external app. If
            // no app can handle it, a toast appears and the screen stays open.
            finish()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.no_suitable_app_found, Toast.LENGTH_SHORT).show();
        }

    }


    private fun displayBitmap(base64: String) {
        // When convertAttachment returns null, the progress bar stays visible and the image stays
        // empty.
        bitmap = Utilss.convertAttachment(base64)
        bitmap?.let {
            binding.pb.visibility = View.GONE
            var req = Glide.with(this)
                .asBitmap()
                .load(it)
            // Glide receives the already decoded bitmap, so no further decoding or download
            // happens here.
            req.into(binding.img)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result closes the preview, whatever its request or result code.
        finish()
    }
}
