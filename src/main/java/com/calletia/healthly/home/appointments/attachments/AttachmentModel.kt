/*
 * Holds an attachment's display name and numeric id for the list.
 */
package com.calletia.healthly.home.appointments.attachments

data class AttachmentModel(var name: String = "", var id: Int = 0)
