package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.calletia.domain.buffers.MerenjaBufferDelete
import com.calletia.domain.buffers.MerenjaBufferInsert
import com.calletia.domain.models.buffers.MerenjaBufferUpdate
import com.calletia.domain.utils.toIsoString
import java.util.Date

@Entity(tableName = "Merenja")
data class Merenja(

    @PrimaryKey(autoGenerate = true)
    var internalId: Int? = null,

    @SerializedName("id")
    var id: Int? = null,

    @ColumnInfo(name = "id_korisnika")
    var id_korisnika: Int? = null,

    @ColumnInfo(name = "id_mere")
    var id_mere: Int? = null,

    @ColumnInfo(name = "vrednost")
    var vrednost: Double? = null,

    @ColumnInfo(name = "vrednost2")
    var vrednost2: Double? = null,

    @ColumnInfo(name = "id_deteta")
    var id_deteta: Int = 0,

    @Ignore
    var datumvreme: Date? = null,

    @ColumnInfo(name = "vrednost_imp")
    var vrednost_imp: Double? = null,

    @ColumnInfo(name = "vrednost2_imp")
    var vrednost2_imp: Double? = null
) :

    Parcelable {

    /**
     * The getter always formats datumvreme, so a value written through the setter is never
     * returned; with datumvreme null the column reads as null.
     */
    @ColumnInfo(name = "datumvreme")
    var _datumvreme: String? = ""
        get() = datumvreme?.toIsoString()
        private set

    fun convertToBufferInsert(): MerenjaBufferInsert {
        val merenjaBufferInsert = MerenjaBufferInsert()
        // The insert buffer takes the local internalId as its id, because a new measurement may
        // not have a server id yet.
        merenjaBufferInsert.id = internalId
        merenjaBufferInsert.id_korisnika = id_korisnika
        merenjaBufferInsert.id_mere = id_mere
        merenjaBufferInsert.vrednost = vrednost
        merenjaBufferInsert.vrednost2 = vrednost2
        merenjaBufferInsert.vrednost_imp = vrednost_imp
        merenjaBufferInsert.vrednost2_imp = vrednost2_imp
        merenjaBufferInsert.id_deteta = id_deteta
        // Throws if datumvreme is null, so a measurement needs a date before it can be buffered
        // for insertion.
        merenjaBufferInsert.datumvreme = datumvreme!!
        return merenjaBufferInsert
    }

    /**
     * id_korisnika, id_mere and id_deteta are not copied into the update buffer.
     */
    fun convertToBufferUpdate(): MerenjaBufferUpdate {
        val merenjaBufferUpdate = MerenjaBufferUpdate()
        // Update and delete buffers use the server id, unlike the insert buffer, so they carry
        // null if the row was never synced.
        merenjaBufferUpdate.id = id
        merenjaBufferUpdate.vrednost = vrednost
        merenjaBufferUpdate.vrednost2 = vrednost2
        merenjaBufferUpdate.vrednost_imp = vrednost_imp
        merenjaBufferUpdate.vrednost2_imp = vrednost2_imp
        merenjaBufferUpdate.date = datumvreme
        return merenjaBufferUpdate
    }

    fun convertToBufferDelete(): MerenjaBufferDelete {
        val merenjaBufferDelete = MerenjaBufferDelete()
        merenjaBufferDelete.id = id
        return merenjaBufferDelete
    }

    /**
     * Writes the backing field only; the getter still derives the value from datumvreme.
     */
    fun set_datumvreme(datumvreme: String?) {
        _datumvreme = datumvreme
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: with internalId null and id 42, the parcel starts 0, then 1, 42;
        // createFromParcel reads a flag and then the value only when the flag is not 0.
        if(internalId==null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(internalId!!)
        }
        if(id==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if(id_korisnika==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(id_korisnika!!)
        }
        if(id_mere==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(id_mere!!)
        }
        if(vrednost==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(vrednost!!)
        }
        if(vrednost2==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(vrednost2!!)
        }
        // id_deteta is non-null, so it is written without a flag.
        parcel.writeInt(id_deteta)
        // A null Date is allowed here and reads back as null through readSerializable.
        parcel.writeSerializable(datumvreme)
        if(vrednost_imp==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(vrednost_imp!!)
        }
        if(vrednost2_imp==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(vrednost2_imp!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Merenja> {
        /**
         * Arguments follow the constructor order, which matches the write order; _datumvreme is
         * not parcelled because it is derived from datumvreme.
         */
        override fun createFromParcel(parcel: Parcel): Merenja {
            // Each nullable value is preceded by a presence flag
            return Merenja(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Merenja?> {
            return arrayOfNulls(size)
        }
    }
}
