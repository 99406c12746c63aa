package com.calletia.healthly.base.dialog_fragment

/**
 * Defines a finite set of possible selections of potential selection options to be found in a custom dialog.
 */
enum class OptionsSelection {

    /**
     * A value which is invoked if a dialog dismissed without choosing either `YES` or `NO`.
     */
    NO_SELECTION,

    /**
     * A value which is invoked when a user presses `YES` in a custom dialog
     */
    YES,

    /**
     * A value which is invoked when a user presses `NO` in a custom dialog
     */
    NO
}
