/*
 * Shows a resource as a PDF: it reads a resource id from the launching intent, fetches the
 * document as Base64 text with the activity's lifecycle scope, writes it to a private file and
 * hands it to an external viewer through a chooser. The activity closes once a viewer starts, when
 * the close button is tapped, or when a result comes back.
 */
package com.calletia.healthly.home.resources

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.github.kittinunf.fuel.util.decodeBase64
import com.calletia.data.repository.files.ResourceDocumentFetcher
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.PreviewBinding
import java.io.File
import java.io.FileOutputStream

class ResourceDocumentPreview:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        binding.toolbar.inflateMenu(R.menu.menu_share_attachment)
        binding.btnClose.setOnClickListener { finish() }

        // With no extras the value is null and the !! below throws; a missing key gives -1, which
        // is still passed to fetch.
        val resourceId : Int? = intent.extras?.getInt("resourceId",-1)
        "rrrr" HPRINT  "ResourceDocumentPreview resourceId $resourceId"

        ResourceDocumentFetcher()
            .apply { scope = lifecycleScope }
            .fetch(resourceId!!){displayPdf(it)}


    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_attachment, menu)

        // Tint the share icon of the options menu
        val menuItem = menu.findItem(R.id.action_share)
        val menuItemIcon = menuItem.icon

        // Wrapping lets DrawableCompat tint the icon on all API levels; the wrapped drawable must
        // be set back on the item to take effect.
        val wrapped = DrawableCompat.wrap(menuItemIcon!!)
        DrawableCompat.setTint(
            wrapped,
            ContextCompat.getColor(this, R.color.submarine_white)
        )

        menu.findItem(R.id.action_share).icon = wrapped

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun displayPdf(base64:String){
        val decoded: ByteArray = base64.decodeBase64()!!
        // Every document goes to the same temp.pdf in app-private storage, overwriting the
        // previous one.
        val file = File(App.Instance.filesDir, "temp.pdf")
        val fos = FileOutputStream(file.absolutePath)
        fos.write(decoded)
        fos.flush()
        fos.close()
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider declared in the manifest, since private files
        // cannot be shared with other apps by file path.
        val uri: Uri = FileProvider.getUriForFile(App.Instance, App.Instance.packageName + ".provider", file)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.setDataAndType(uri, "application/pdf")
        val chooser = Intent.createChooser(intent, "Open With")
        // Needed because the chooser is started from the application context, not from this
        // activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            App.Instance.startActivity(chooser)
            finish()
        } catch (e: ActivityNotFoundException) {
            // No app handles PDFs: the toast shows and the activity stays open.
            Toast.makeText(this, R.string.no_suitable_app_found, Toast.LENGTH_SHORT).show()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }
}
