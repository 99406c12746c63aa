package com.calletia.healthly.home.appointments.attachments

/**
 * Values of the "type" extra read by DocumentPreview: an appointment's saved attachment, or a
 * buffered session attachment.
 */
const val TYPE_FROM_APPOINTMENT = 2
const val TYPE_FROM_BUFFER = 1
