package com.calletia.healthly.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputLayout
import com.calletia.healthly.registration.RegistrationMandatoryFieldsFragment
import com.skydoves.expandablelayout.ExpandableLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
fun EditText.applyDone(done: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            done()
            // Returning true consumes Done. Other actions keep their default handling.
            true
        } else false
    }
}
/**
 * initialize expandable layout listener (parent layout click listener)
 */
fun ExpandableLayout.initialize() {
    this.parentLayout.setOnClickListener {
        if (this.isExpanded) this.collapse()
        else this.expand()
    }
}

fun Context.isDarkThemeOn(): Boolean {
    // Infix and binds tighter than ==, so only the night bits of uiMode are compared.
    return resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/**
 * @return the bitmap as a circular (round) bitmap
 */
fun Bitmap.getCircularBitmap(
    config: Bitmap.Config = Bitmap.Config.ARGB_8888
): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // The radius comes from the shorter side, e.g. a 100x60 bitmap gives radius 30 centred at (50,
    // 30).
    val radius = min(width, height).toFloat() / 2
    val maskPaint = Paint(paint).apply {
        // SRC_IN keeps bitmap pixels only where the circle was already drawn.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    val rect = Rect(0, 0, width, height)
    val outputBitmap = Bitmap.createBitmap(width, height, config)
    // Draw our mask.
    val canvas = Canvas(outputBitmap)
    // The circle must be drawn before the bitmap, or SRC_IN has nothing to clip against.
    canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    // Draw the bitmap with the mask on top.
    canvas.drawBitmap(this, rect, rect, maskPaint)
    return outputBitmap
}

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    // With resolveRefs true, references are followed, so data holds the final value.
    return typedValue.data
}
/**
 * Convert String to its SHA-256 hash as a hex string
 */
@Throws(NoSuchAlgorithmException::class)
fun String.toSHA256() : String {
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    // Signum 1 reads the digest as a positive number, so the hex never starts with a minus sign.
    // toString drops leading zero digits, and padStart refills them up to a width of 64.
    return BigInteger(1, digest).toString(16).padStart(64, '0')
}
/**
 * Convert regular menu item color by changing its text color
 */
fun MenuItem.toWhiteColor(text: String) {
    title = Html.fromHtml("<font color='#ffffff'>$title</font>", 0)
}
/**
 * Parse a UK formatted number string to Float
 */
fun String.toFlot(): Float {
    // The UK format uses "," for grouping and "." for decimals, so "1,234.5" gives 1234.5f. Text
    // that doesn't start with a number throws ParseException.
    return NumberFormat.getInstance(Locale.UK).parse(this).toFloat()
}
fun Float.toText(): String {
    return NumberFormat.getInstance(Locale.UK).format(this)
}
/**
 * limits input on Edit Text to digits and a single locale decimal separator -> works for input from keyboard
 */
fun localeDecimalInput(editText: EditText) {
    // get proper separator
    val symbols : DecimalFormatSymbols = (DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat).decimalFormatSymbols
    // The separator follows the device locale: "." in the UK, "," in many others.
    val defaultSeperator : String = symbols.decimalSeparator.toString()
    // create proper conditional text watcher
    editText.addTextChangedListener (object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val str = editable.toString()
            // allow only one decimal separator inside text of edit text
            editText.keyListener = if (str.contains(defaultSeperator)) {
                DigitsKeyListener.getInstance("0123456789")
            } else {
                DigitsKeyListener.getInstance("0123456789$defaultSeperator")
            }
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}
fun Drawable.toColor(color: String) {
    colorFilter = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
}
fun Drawable.toColorFromInt(color: Int) {
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
fun Int.coloro(ctx: Context, color: Int): Drawable? {
    return ContextCompat.getDrawable(ctx, this)?.let {
        DrawableCompat.setTint(it, ContextCompat.getColor(ctx, color))
        it
    }
}

fun Drawable.color(color: String): Drawable {
    toColor(color)
    return this
}
/**
 * Convert number to UK number format
 */
fun Double.toText(): String {
    return NumberFormat.getInstance(Locale.UK).format(this)
}

/**
 * Returns a Float, e.g. 10 at density 2.0 gives 20f. toDp truncates, so 25 at density 2.0 gives
 * 12.
 */
val Int.toPx get() = this * Resources.getSystem().displayMetrics.density

val Int.toDp get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * checkRegexInputValidation
 */
fun TextInputLayout.validateFromRegex(regexString: String, networkValidator: RegistrationMandatoryFieldsFragment.NetworkValidator? = null) {

    // Validation runs when focus leaves the field. Network validation runs only after the regex
    // passes. Regaining focus clears the error.
    this.editText?.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!this.editText!!.text.toString().checkRegex(regexString)) {
                // The error text is looked up by the regex string itself. A regex with no entry
                // gives null, so no error is shown.
                this.error = RegexConstants.formInputErrorsForRegexMap(this.context)[regexString]
            } else {
                this.error = null
                networkValidator?.onDataReadyToValidate()
            }

        } else this.error = null

    }
}
/**
 * Telephony: Call - SMS
 */

fun callPhone(c: Context, phone: String) {
    val u = Uri.fromParts("tel", phone, null)
    // ACTION_DIAL opens the dialler with the number but doesn't place the call.
    val i = Intent(Intent.ACTION_DIAL, u)

    c.startActivity(i)
}

fun sendSms(c: Context, phone: String, smsBody: String) {
    val smsIntent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.fromParts("sms", phone, null)
        // "sms_body" prefills the message in apps that read this extra.
        putExtra("sms_body", smsBody)
    }

    c.startActivity(smsIntent)
}

fun sendSms(c: Context, phone: String) {
    val smsIntent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.fromParts("sms", phone, null)
    }
    c.startActivity(smsIntent)

}

/**
 * showKeyboard
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    this.postDelayed({
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        this.requestFocusFromTouch()
        this.requestFocus()
    }, 150)
}

fun Context.hideKb(view: View) {
    val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
