/*
 * Shows eight single-character, upper-case text fields in a row that together take one
 * eight-character entry, moving focus between them as the user types or deletes. Each field's key
 * listener and text watcher call the shared move helpers, which find the field's position in
 * editTexts and focus its neighbour. When every field holds a character the keyboard is hidden,
 * and collectInput reads the entry back by joining the fields.
 */
package com.calletia.healthly.home.settings

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

import com.calletia.healthly.R
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.showKeyboard

class OneCharEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Fields in display order; index 0 to 7 matches each field's place in the layout because each
     * one is added as it is created.
     */
    private val editTexts: List<EditText>

    init {
        orientation = HORIZONTAL

        val color = TypedValue()
        context.theme.resolveAttribute(R.attr.textColorLabel, color, true)
        val textColor = color.data

        // The count 8 fixes the entry length; the focus helpers and checkIfAllFilled work from
        // editTexts.size and follow it.
        editTexts = List(8) {
            EditText(context).apply {
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                // LengthFilter(1) keeps each field at one character, which lets onTextChanged
                // treat count 1 as a completed field.
                filters = arrayOf(InputFilter.LengthFilter(1))
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.search_rounded)
                setTextColor(textColor)

                // Delete on an already empty field causes no text change, so this listener handles
                // that case by stepping back. Returning false lets the key event continue to the
                // field.
                setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                        if (text.isEmpty()) {
                            moveToPreviousEditText(this)
                        }
                    }
                    false
                }

                // Moves focus forward on input and back when the character is removed
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // count 1 means one character was inserted: focus goes to the next field,
                        // or stays put at index 7, and the whole row is checked for completion.
                        if (count == 1) {
                            moveToNextEditText(this@apply)
                            checkIfAllFilled()
                        } else if (before == 1 && (s == null || s.isEmpty())) {
                            moveToPreviousEditText(this@apply)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })

                addView(this)
            }
        }

        // Set margin between editTexts
        val marginPx = (4 * resources.displayMetrics.density).toInt() // 4dp margin
        // These params replace the ones set at creation, keeping weight 1 and adding the end
        // margin; the last field gets the margin too.
        editTexts.forEach { editText ->
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            params.marginEnd = marginPx
            editText.layoutParams = params
        }

        // Auto-focus first and show keyboard
        editTexts.firstOrNull()?.apply {
            requestFocus()
            showKeyboard()
        }
    }

    /**
     * Runs after each insertion, so the keyboard is hidden as soon as the last empty field is
     * filled, in whatever position it sits.
     */
    private fun checkIfAllFilled() {
        if (editTexts.all { it.text.isNotEmpty() }) {
            hideKeyboard()
        }
    }

    private fun moveToNextEditText(current: EditText) {
        // The field is always found here because only fields from editTexts call this; at index 7
        // the check fails and focus stays.
        val currentIndex = editTexts.indexOf(current)
        if (currentIndex < editTexts.size - 1) {
            editTexts[currentIndex + 1].apply {
                requestFocus()
                showKeyboard()
            }
        }
    }

    private fun moveToPreviousEditText(current: EditText) {
        // At index 0 the check fails, so backspace in the first field leaves focus where it is.
        val currentIndex = editTexts.indexOf(current)
        if (currentIndex > 0) {
            editTexts[currentIndex - 1].apply {
                requestFocus()
                showKeyboard()
            }
        }
    }

    // Joins the characters of all fields
    fun collectInput(): String = editTexts.joinToString("") { it.text.toString() }
}
