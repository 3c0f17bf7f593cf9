package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The one row of the Credit table: the credits left to the user. */
@Entity(tableName = "Credit")
data class Credit(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "AvailableCredit") var availableCredit: Int?,
)
