package model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the History table: a generated document or summary. `date` is the day it was made
 * (util.getTodayDate), which the free-credit count matches; `dateTime` is yyyyMMddHHmmss.
 */
@Entity(tableName = "History")
data class DocumentDetails(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val country: String?,
    val language: String?,
    val documentType: String?,
    val details: String?,
    val prompt: String?,
    val result: String?,
    val dateTime: String?,
    val date: String?,
    val isDeleted: Boolean,
)
