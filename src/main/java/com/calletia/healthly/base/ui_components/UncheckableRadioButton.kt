package com.calletia.healthly.base.ui_components

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A radio button that a second tap unchecks, so its group can be left with no choice.
 */
class UncheckableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    override fun toggle() {
        if (!isChecked) super.toggle()
        else (parent as? RadioGroup)?.clearCheck() ?: run { isChecked = false }
    }
}
