/*
 * Static helpers that parse short date and time strings into a Date, report the active network
 * transport, and read a display name or extension for a Uri. Others move bitmaps and files to and
 * from Base64 text and load profile pictures through Glide into an ImageView. The methods keep no
 * state of their own. The two Uri helpers ask the content resolver first and fall back to the
 * path's last segment. The Base64 helpers encode PNG bytes and decode text back through
 * BitmapFactory.
 */
package com.calletia.healthly.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.healthly.App
import com.calletia.healthly.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class Utilss {
    companion object {
        /**
         * Builds a parseable string from a date pattern and then fills it. First quotes are
         * stripped and the time placeholder becomes the time with seconds, so "09:30" turns into
         * "09:30:00". Then the time pattern is swapped for the placeholder and the hour offset
         * placeholder for zonePlaceholder. sdf must match the resulting text.
         */
        @Throws(ParseException::class)
        fun smallDateFormatToISO(zonePlaceholder: String, dateAsString: String, timeAsString: String, sdf: SimpleDateFormat): Date {
            var datePart = dateAsString
            // A date-only string splits into one piece, so Constants.ISO_VS_DATE_DIFF is appended.
            // A string with exactly one 'T' splits into two pieces and is kept as it is.
            if (datePart.split("T").size != 2)
                datePart += Constants.ISO_VS_DATE_DIFF
            val date = datePart
                    .replace("'", "")
                    .replace(Constants.TIME_FORMAT_PLACEHOLDER,timeAsString+":00")
                    .replace(DateTimeUtil.ONLY_TIME_FORMAT, Constants.TIME_FORMAT_PLACEHOLDER)
                    .replace(DateTimeUtil.HOUR_OFFSET_PLACEHOLDER, zonePlaceholder)
            // The !! assumes parse returned a value. Text that does not match sdf throws
            // ParseException instead.
            return sdf.parse(date)!!
        }

        /**
         * Wifi is checked before cellular, so a network reporting both counts as wifi. A missing
         * ConnectivityManager, no active network or neither transport leaves the initial value.
         */
        fun getConnectionType(context: Context): Int {
            var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            cm?.apply {
                getNetworkCapabilities(activeNetwork)?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            result = 2
                        }
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            result = 1
                        }
                    }
                }
            }
            return result
        }

        /**
         * With no active network this returns false. An active network counts as connected only if
         * it uses a cellular or wifi transport, so other transports also give false.
         */
        fun isNetworkConnected(context: Context): Boolean {
            val cm =  context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            return if (activeNetwork != null) { // connected to the internet
                val capabilities = cm.getNetworkCapabilities(activeNetwork)
                capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI)
            } else false
        }

        /**
         * For content Uris the DISPLAY_NAME column of the first row is used. Otherwise, or when
         * that is null, the text after the last slash of the path is used. The name is cut at the
         * first dot, so "scan.2.pdf" gives "scan", and a name with no dot is returned whole.
         */
        fun getFileName(uri: Uri, ctx: Context): String {
            var result: String? = null
            if (uri.scheme == "content") {
                val cursor: Cursor? = ctx.contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading the column throws.
                    cursor?.close()
                }
            }
            if (result == null) {
                result = uri.path
                // With no slash, lastIndexOf gives -1 and the whole path is kept.
                val cut: Int? = result!!.lastIndexOf('/')
                if (cut != null && cut != -1) {
                    result = result.substring(cut + 1)
                }
            }
            val separated = result.split(".")
            if (separated.isNotEmpty())
                return separated[0]
            return result
        }

        /**
         * Resolves the name the same way as getFileName, then keeps only the part after the last
         * dot.
         */
        fun getExtension(uri: Uri, ctx: Context): String {
            var result: String? = null
            if (uri.scheme == "content") {
                val cursor: Cursor? = ctx.contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    cursor?.close()
                }
            }
            if (result == null) {
                result = uri.path
                val cut: Int? = result!!.lastIndexOf('/')
                if (cut != null && cut != -1) {
                    result = result.substring(cut + 1)
                }
            }
            // Takes the segment after the last dot. "scan.pdf" gives "pdf",
            // "scan.2.pdf" gives "pdf", and a name with no dot gives "".
            val separated = result.split(".")
            if (separated.size > 1)
                return separated.last()
            return ""
        }

        fun bitmapToStringBase64(bitmap: Bitmap):String{
            val baos =  ByteArrayOutputStream();
            // PNG is lossless, so the quality value does not change the output. NO_WRAP keeps the
            // Base64 text on a single line.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos);
            val b = baos.toByteArray();
            val converted = Base64.encodeToString(b, Base64.NO_WRAP);
            return converted
        }

        /**
         * Same PNG and NO_WRAP encoding as bitmapToStringBase64, with quality 100.
         */
        fun bitmapToStringBase64NoCompress(bitmap: Bitmap):String{
            val baos =  ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            val b = baos.toByteArray();
            val converted = Base64.encodeToString(b, Base64.NO_WRAP);
            return converted
        }

        /**
         * Options for profile image loads. profile_holder shows while loading and on error, and
         * dontTransform stops Glide from applying transformations such as cropping.
         */
        fun createRequestOption():RequestOptions{
            val options = RequestOptions()
            options.placeholder(R.drawable.profile_holder)
            options.error(R.drawable.profile_holder)
            options.dontTransform()
            return options
        }

        /**
         * Reads the whole file into memory before encoding, so memory use grows with file size. A
         * read failure propagates as IOException.
         */
        @Throws(IOException::class)
        fun convertToBase64(attachment: File): String {
            val bytes = attachment.readBytes()
            val base64String = Base64.encodeToString(bytes,Base64.NO_WRAP)
            return base64String
        }
        /**
         * Delegates with refresh set to true, which skips Glide's memory cache.
         */
        fun loadProfilePicture(source: String, imageView: ImageView,ro: RequestOptions){
            loadProfilePicture(true,source,imageView,ro)
        }

        /**
         * Loads through the application instance rather than the view, so the request is not tied
         * to a screen's lifecycle. Disk caching is off, and refresh decides whether the memory
         * cache is skipped. The ic_logoofficial placeholder and error are set before apply(ro), so
         * a placeholder or error set in ro, as createRequestOption does, replaces them.
         */
        fun loadProfilePicture(refresh:Boolean,source: String, imageView: ImageView,ro: RequestOptions){
            Glide.with(App.Instance)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(refresh)
                    .load(source)
                    .error(R.drawable.ic_logoofficial)
                    .placeholder(R.drawable.ic_logoofficial)
                   .apply(ro)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            // The target is a CustomTarget rather than the view, so the bitmap
                            // must be put into the view here.
                            imageView.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // On clear, the placeholder (possibly null) replaces the bitmap so the
                            // view stops showing a resource Glide has released.
                            imageView.setImageDrawable(placeholder);
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            imageView.setImageDrawable(errorDrawable)
                        }

                    } )
        }
        /**
         * Drops everything up to and including the first comma, so a data-URI prefix ending in
         * "base64," is removed. With no comma, indexOf gives -1 and the whole string is decoded.
         * Base64.decode throws IllegalArgumentException on bad input. decodeByteArray returns null
         * when the bytes are not an image.
         */
        @Throws(IllegalArgumentException::class)
        fun convert(base64Str: String): Bitmap? {
            val im  = base64Str.indexOf(",")
            val s = base64Str.substring(im+1)
            val decodedBytes = Base64.decode(
                    s,
                    Base64.DEFAULT
            )
            return BitmapFactory.decodeByteArray(
                    decodedBytes, 0,
                    decodedBytes.size
            )

        }

        /**
         * Decodes the whole string without stripping any prefix, with the same exception and null
         * results as convert(String).
         */
        @Throws(IllegalArgumentException::class)
         fun convertAttachment(base64Str : String): Bitmap? {
            val decodedBytes = Base64.decode(
                    base64Str,
                    Base64.DEFAULT
            )
            return BitmapFactory.decodeByteArray(
                    decodedBytes, 0,
                    decodedBytes.size
            )

        }
        /**
         * Unlike the NO_WRAP encoders, DEFAULT flags insert line breaks every 76 characters of
         * output.
         */
        fun convert(bitmap: Bitmap): String? {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        }
    }
}
