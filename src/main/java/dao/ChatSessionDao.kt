package dao

import androidx.room.Dao

/** Room DAO of chat_session; implemented by app.chat.dao.HistorySessionDaoImpl (variant 17). */
@Dao
interface ChatSessionDao
