/*
 * Callback that receives a dismissed dialog's option, tag and result.
 */
package com.calletia.healthly.base.dialog_fragment

interface DialogPostDismissHandler {

    fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T)
}
