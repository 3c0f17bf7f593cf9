package app.chat.dao

import androidx.room.Dao

/** Room DAO of the History table; app.chat.HistoryRepository runs its queries on HistorySessionDaoImpl. */
@Dao
interface HistoryRoomDao
