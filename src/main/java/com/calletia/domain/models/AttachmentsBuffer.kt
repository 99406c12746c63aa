/*
 * Room entity for a buffered attachment grouped by sessionId; an id of 0 lets Room assign a key,
 * and timestamp defaults to creation time.
 */
package com.calletia.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity()
data class AttachmentsBuffer(
    @PrimaryKey(autoGenerate = true) var id:Long =0,
    var timestamp: Date = Date(),
    var picturePath:String? ="",
    var name: String = "",
    var sessionId: String = "",
    var extension: String = "",
)
