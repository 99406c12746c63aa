package com.calletia.healthly.base.dialog_fragment

/**
 * Defines a finite closed list of possible `dialog` being a part of the application.
 */
enum class DialogTag {

    /**
     * A Tag to represent a dialog which will inform a caller that a birthday was not set.
     */
    TAG_BIRTHDAY_NOT_SET,

    /**
     * A Tag to represent a dialog which will allow user to set their birthday.
     */
    TAG_BIRTHDAY_SELECTION,

    /**
     * A tag to represent that there is no phone number set.
     */
    TAG_PHONE_NUMBER_NOT_SET,

    /**
     * A Tag to represent a dialog which will allow user to set their phone number.
     */
    TAG_PHONE_NUMBER_INPUT,

    /**
     * A Tag to represent a dialog which will prompt for set date and time appointment.
     */
    TAG_APPOINTMENT_DATE,

    /**
     * A Tag to represent a dialog which will promp user to add new medical condition to the DB.
     */
    TAG_ADD_MEDICAL_CONDITION,

    /**
     * A Tag to represent a dialog which will promp user to if they want to evenly diistribute their therapy.
     */
    TAG_EVENLY_DISTRIBUTED_THERAPY,

    /**
     * A Tag to represent a dialog which will prompt user to if the want to reset "Time remains" with changed therapy hours.
     */
    TAG_THERAPY_DISTRIBUTION_CHANGE,

    /**
     * A Tag to represent a dialog which inform user that his pass was changed successfully.
     */
    TAG_PASSWORD_CHANGED,

    /**
     * A Tag to represent a dialog which will inform a user that token was bought and they will be redirected to premium point of sale page.
     */
    TAG_MEMBERSHIP_UPGRADE,


    /**
     * A Tag to represent a dialog which informs the user that they need to refill medication in the Doctors office.
     */
    TAG_REFILL_MEDICATION,

    /**
     * A Tag to represent a dialog which informs the user that they need choose prolong therapy option.
     */
    TAG_THERAPY_PROLONGED,

    /**
     * A Tag to represent a dialog which asks if the user is sure they want to remove their account.
     */
    TAG_REMOVE_ACCOUNT,

    /**
     * A Tag to represent a dialog which informs the user that therapy already exist for the date selected.
     */
    TAG_THERAPY_EXISTS,

    /**
     * A Tag to represent a dialog which informs the user that they can set "Take it at" time only in the future
     */
    TAG_TIME_IN_FUTURE,

    /**
     * A Tag to represent a dialog which asks if the user wants to skip scheduled therapy for thet date
     */
    TAG_SKIP_THERPAY,

    /**
     * A Tag to represent a dialog which asks if the user is sure they want to logoit
     */
    TAG_LOGOUT,

    /**
     * A Tag to represent a dialog which asks if the user is sure they want to archive therapy
     */
    TAG_ARCHIVE_THERAPY,

    /**
     *  A Tag to represent a dialog which asks for rxcui or med name
     */
    TAG_RXCUI

}
