package com.calletia.domain.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Date

//task for work manager
@Parcelize
@Entity
data class WorkManagerDC(
    @PrimaryKey var id: Int? = null,
    var time: Date? = null
): Parcelable
