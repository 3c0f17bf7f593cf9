package dao

import androidx.room.Dao
import androidx.room.Update
import entities.Credit

/** Room DAO of the Credit table. */
@Dao
interface GenerationDao {
    @Update
    fun update(credit: Credit)
}
