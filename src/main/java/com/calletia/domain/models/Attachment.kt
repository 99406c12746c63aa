/*
 * Room entity for an attachment linked to an appointment; the generated internalId is the key, and
 * id is an ordinary column.
 */
package com.calletia.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class Attachment(
  @PrimaryKey(autoGenerate = true) var internalId:Int? = null,
  var id:Int? = null,
  var appointment_id:Int? = null,
  var name: String? = null,
  var picturePath:String? = null,
  var extension:String? = null

)
