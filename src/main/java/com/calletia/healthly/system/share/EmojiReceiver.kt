/*
 * Activity that displays incoming text, taken from an ACTION_SEND text intent or, on any other
 * launch, from the clipboard's first item. Lines whose first word is a numeric code point are
 * rewritten with that character. A watcher on the edit field copies changed text into txt, hides
 * the field and runs the same transform.
 */
package com.calletia.healthly.system.share

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.EmojiReceiverBinding

class EmojiReceiver : BaseActivity() {
    lateinit var binding: EmojiReceiverBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmojiReceiverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any change to the edit field, such as a paste, replaces txt and then transforms it.
        binding.edt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txt.setText(binding.edt.text.toString())
                binding.edt.setVisibility(View.GONE)
                transform(binding.txt.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        if (intent?.action == Intent.ACTION_SEND) {
            if ("text/plain" == intent.type) {
                handleSendText(intent) // Handle text being sent
            } else if (intent.type?.startsWith("image/") == true) {
                handleSendImage(intent) // Handle single image being sent
            }
        } else if (intent?.action == Intent.ACTION_SEND_MULTIPLE
            && intent.type?.startsWith("image/") == true
        ) {
            handleSendMultipleImages(intent) // Handle multiple images being sent
        }
        else
            {
                // Fallback for any other launch: show the edit field and prefill txt with the
                // first clipboard item's text, untransformed. With no clip, the item is null.
                binding.edt.setVisibility(View.VISIBLE)
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                val clip = clipboard.primaryClip
                val item = clip?.getItemAt(0)
                binding.txt.setText(item?.text)
            }
    }

    /**
     * For each line, the first space-separated word is parsed as a decimal code point and only the
     * second word is kept, so "9989 Aspirin 500" becomes the character plus " Aspirin". A first
     * word that is not a number throws NumberFormatException, a subclass of
     * IllegalArgumentException, and only the second word is kept. Zero or negative codes give an
     * empty prefix.
     */
    fun transform(s: String) {
        val lines = s.split("\n").toTypedArray()
        var i = 0
        val buffer = StringBuffer()
        while (i < lines.size) {
            val line = lines[i]
            try {
                val code = line.split(" ").toTypedArray()[0].toInt()
                // Codes above 0x10FFFF throw IllegalArgumentException from toChars, and are
                // treated like a non-number.
                buffer.append(if (code>0) String(EmojiHelper.getEmojiByUnicode(code)) else "").append(" ")
                    .append(
                        if (line.split(" ").toTypedArray().size > 1
                        ) line.split(" ").toTypedArray()[1] else ""
                    )
                    .append("\n")
            } catch (e: IllegalArgumentException) {
                buffer.append("").append(" ")
                    .append(if (line.split(" ").toTypedArray().size > 1) line.split(" ").toTypedArray()[1] else "")
                    .append("\n")
            }
            i++
        }
        binding.txt.text = buffer.toString()
    }
    private fun handleSendText(intent: Intent) {
        // Only non-null EXTRA_TEXT is used. txt shows the raw text until transform replaces it.
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
            binding.txt.setText(it)
            transform(it)
        }
    }

    private fun handleSendImage(intent: Intent) {
        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
        }
    }

    private fun handleSendMultipleImages(intent: Intent) {
        intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.let {
        }
    }
}
