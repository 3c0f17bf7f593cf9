package app.chat2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.ChatRepositoryImpl;
import app.chat.HistoryDao;
import app.prefs.PrefsStore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatViewModel extends ViewModel {
    public final ChatRepositoryImpl repository;
    public final MutableLiveData<Boolean> isLoading;
    public final c0.x_2 messages;
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData uiEvent = new MutableLiveData();
    public final MutableStateFlow inputState = StateFlowKt.MutableStateFlow(null);
    public String currentQuery = "";
    /**
     * Field initializers run in order, so inputState must stay above this line. The initial null
     * is filtered out, and transformLatest cancels a running QueryTransform when a new input
     * arrives.
     */
    public final Flow queryResults = FlowKt.transformLatest(FlowKt.filterNotNull(this.inputState), new QueryTransform(null, this));

    public ChatViewModel(HistoryDao authRepository, PrefsStore preferences, ChatRepositoryImpl repository) {
        this.repository = repository;
        this.isLoading = new MutableLiveData<>(false);
        this.messages = new c0.x_2<>();
    }
}
