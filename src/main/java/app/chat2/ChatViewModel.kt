package app.chat2

import android.content.Context
import android.os.CancellationSignal
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.chat.ChatRepositoryImpl
import app.chat.HistoryRepository
import app.chat.dao.ChatMessageQueryCallable
import app.chat.dao.DeleteMessageByIdCallable
import app.prefs.PrefsStore
import com.rm.ai.legal.assistant.data.model.Message
import com.rm.ai.legal.assistant.data.model.MessageSender
import com.rm.ai.legal.assistant.utils.JwtUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.ChatMessage
import storage.Evaluator

/** The chat screen's state: the messages of the current chat session, sent through [repository]. */
class ChatViewModel(historyRepository: HistoryRepository, preferences: PrefsStore, @JvmField val repository: ChatRepositoryImpl) : ViewModel() {
    /** True while a reply is awaited. */
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val messages = mutableStateListOf<Message>()
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val uiEvent = MutableLiveData<Any>()
    @JvmField val inputState = MutableStateFlow<String?>(null)
    @JvmField var currentQuery = ""
    val loadingLiveData = isLoading.asLiveData()
    val messagesLiveData = MutableLiveData<List<Message>>()
    val currentChatId = MutableStateFlow<String?>(null)
    /** The typed query once one is set; nothing sets [inputState], so it emits nothing. */
    val queryResults = inputState.filterNotNull()
    private val sessionLock = Mutex()

    /** Takes the session updated last (a new "New Chat" one when there is none) as the current chat. */
    suspend fun syncChats(): String = sessionLock.withLock {
        repository.ensureActiveSession().also { currentChatId.value = it }
    }

    private suspend fun sessionId(): String = currentChatId.value ?: syncChats()

    /** Shows the current session's messages, oldest first, after the greeting. */
    suspend fun loadChatHistory() {
        val rows = readMessages(sessionId())
        messages.clear()
        messages.add(greeting())
        messages.addAll(rows.map { it.toMessage().apply { isRead = true } })
        messagesLiveData.value = messages.toList()
        isLoading.value = false
    }

    fun sendPrompt(text: String) {
        if (text.isBlank()) return
        viewModelScope.launch { sendMessage(sessionId(), text) }
    }

    /** Sends [text] in session [chatId] and shows the stored exchange with the reply. */
    suspend fun sendMessage(chatId: String, text: String) {
        messages.add(Message(System.currentTimeMillis(), text, MessageSender.USER).apply { isRead = true })
        isLoading.value = true
        val result = repository.sendMessage(chatId, createJwtToken(), text, SYSTEM_PROMPT)
        result.exceptionOrNull()?.let { errorMessage.value = it.message ?: it.toString() }
        // The stored rows replace the list; the greeting stays first, and only the new reply is unread.
        val rows = readMessages(chatId)
        val greeting = messages.firstOrNull()?.takeIf { first -> first.sender == MessageSender.BOT && rows.none { it.id == first.id } }
        val shown = messages.filter { it.isRead }.map { it.id }.toSet()
        messages.clear()
        greeting?.let { messages.add(it) }
        messages.addAll(rows.map { row -> row.toMessage().apply { isRead = row.role == "user" || row.id in shown } })
        messagesLiveData.value = messages.toList()
        isLoading.value = false
    }

    /** Drops [reply] and the prompt before it, then asks that prompt again. */
    fun regenerateResponse(reply: Message) {
        val index = messages.indexOfFirst { it.id == reply.id }
        val prompt = messages.subList(0, maxOf(index, 0)).lastOrNull { it.sender == MessageSender.USER } ?: return
        viewModelScope.launch {
            val chatId = sessionId()
            removeMessageByIdFromCache(reply.id)
            removeMessageByIdFromCache(prompt.id)
            sendMessage(chatId, prompt.content)
        }
    }

    /** Deletes one stored message by its row id and takes it off the screen. */
    suspend fun removeMessageByIdFromCache(id: Long) {
        val dao = repository.localDataSource.database.chatMessageDao() as Evaluator
        CoroutinesRoom.execute(repository.localDataSource.database, true, DeleteMessageByIdCallable(dao, id))
        messages.removeAll { it.id == id }
        messagesLiveData.value = messages.toList()
    }

    /** Deletes one stored message by the id that a message item shows. */
    suspend fun removeMessageByMessageId(id: String) = removeMessageByIdFromCache(id.toLong())

    /** Starts a new chat session called [title]: the list keeps only the greeting. */
    suspend fun newChat(title: String) {
        sessionLock.withLock { currentChatId.value = repository.localDataSource.createSession(title.ifBlank { "New Chat" }) }
        messages.clear()
        messages.add(greeting())
        messagesLiveData.value = emptyList()
        isLoading.value = false
    }

    private suspend fun readMessages(chatId: String): List<ChatMessage> {
        val database = repository.localDataSource.database
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE sessionId = ? ORDER BY timestamp, id", 1)
        statement.bindString(1, chatId)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, CancellationSignal(),
            ChatMessageQueryCallable(database.chatMessageDao() as Evaluator, statement, 1)) as List<ChatMessage>
    }

    private fun ChatMessage.toMessage() =
        Message(id, content, if (role == "user") MessageSender.USER else MessageSender.BOT)

    private fun greeting() = Message(System.currentTimeMillis(), "Hello, how can I assist you today?", MessageSender.BOT).apply { isRead = true }

    private fun createJwtToken(): String {
        val now = System.currentTimeMillis() / 1000
        return JwtUtils.createJwt("""{"iss":"AiText","sub":"chat","role":"user","iat":$now,"exp":${now + 3600},"aud":"api"}""")
    }

    private companion object {
        const val SYSTEM_PROMPT = "You are a legal assistant. Answer the user's legal questions clearly."
    }
}
