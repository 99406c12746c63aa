package com.calletia.healthly.home.appointments.attachments

/**
 * Value of the "type" extra read by DocumentPreview. Only this value makes it load an attachment.
 */
const val TYPE_FROM_APPOINTMENT = 2
const val TYPE_FROM_BUFFER = 1
