package dao

import androidx.room.Dao

/** Room DAO of chat_message; its calls are the callables in app/chat/dao, run on storage.Evaluator. */
@Dao
interface ChatMessageDao
