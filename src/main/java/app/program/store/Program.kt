/*
 * Room entity for one row of the programs table, also passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle fields in the same order: id, pid,
 * type, name, price, username. Reordering either side breaks unparceling.
 */
package app.program.store

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Because of the unique index, a second row with the same pid and username conflicts, and the
 * REPLACE insert then overwrites the earlier row.
 */
@Entity(tableName = "programs", indices = [Index(value = ["pid", "username"], unique = true)])
data class Program(
	@PrimaryKey(autoGenerate = true)
	var id: Int = 0,
	@ColumnInfo
	var pid: Int,
	@ColumnInfo
	var type: Int,
	@ColumnInfo
	var name: String? = null,
	@ColumnInfo
	var price: String? = null,
	@ColumnInfo
	val username: String
) : Parcelable {

	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(pid)
		parcel.writeInt(type)
		parcel.writeString(name)
		parcel.writeString(price)
		parcel.writeString(username)
	}

	override fun describeContents() = 0

	// Missing name and price are stored back as empty strings before formatting.
	override fun toString(): String {
		if (name == null) {
			name = ""
		}
		if (price == null) {
			price = ""
		}
		return "${name!!}--$price"
	}

	companion object CREATOR : Parcelable.Creator<Program> {
		override fun createFromParcel(parcel: Parcel) = Program(parcel)

		override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
	}
}
