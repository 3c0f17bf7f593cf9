/*
 * Holds the document-generation screen's state as LiveData: the loading, idle and connection
 * flags, the chosen country, language and agent, queued prompts and the generated text. The
 * constructor reads the pro setting and the agent name and id from PrefsStore, then starts loading
 * credits in an IO coroutine kept in sessionJob. onCleared cancels that job, and pendingJob when
 * one is set. createJwtToken builds a one-hour token for userId, and setConnected launches
 * SetFlagCoroutine on viewModelScope.
 */
package app.chat3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat.HistoryRepository;
import app.prefs.PrefsStore;

import com.rm.ai.legal.assistant.utils.JwtUtils;

import entities.Credit;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class GenerateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading;
    public String userId;
    public long historyId;
    public final MutableLiveData<Boolean> idle;
    public final MutableLiveData<Boolean> connected;
    public final MutableLiveData<String> messages;
    public final MutableLiveData<String> draft;
    public final MutableLiveData<String> errors;
    public final MutableLiveData<String> results;
    public final MutableLiveData<String> history;
    public int page;
    public Job sessionJob;
    public final PrefsStore sessionStore;
    public final MutableLiveData<String> selectedCountry;
    public final MutableLiveData<String> selectedLanguage;
    public Job pendingJob;
    /** The generated document, posted once its History row is saved (historyId is its id). */
    public final MutableLiveData<String> generatedContent = new MutableLiveData<>();
    public int activeRequests;
    public final MutableLiveData<Boolean> isGenerating = new MutableLiveData<>();
    /**
     * Emits the negation of isGenerating. Nothing is emitted until isGenerating is first set,
     * because isGenerating starts with no value.
     */
    public final LiveData<Boolean> isGenerationDone = Transformations.map(isGenerating, generating -> !generating);
    public boolean awaitingResponse;
    /** Prompts waiting for their turn, sent one by one after a reply (see requestDocument). */
    public final Queue<QueuedPrompt> queue = new ConcurrentLinkedQueue<>();
    public QueuedPrompt currentPrompt;
    public final MutableLiveData<QueuedPrompt> promptState = new MutableLiveData<>();
    public boolean firstCallDone;
    public boolean isFirstCallRunning;
    public final MutableLiveData<String> agentNameState;
    public final MutableLiveData<Integer> agentIdState;
    public final MutableLiveData<Credit> selectionState;
    public boolean initialized;
    public final HistoryRepository repository;

    public GenerateViewModel(HistoryRepository historyDao, PrefsStore prefsStore) {
        this.repository = historyDao;
        this.sessionStore = prefsStore;
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        this.idle = new MutableLiveData<>(Boolean.TRUE);
        // Read once from the pro setting here. Later changes to that setting do not update this
        // field.
        this.connected = new MutableLiveData<>(Boolean.valueOf(prefsStore.isProEnabled()));
        this.messages = new MutableLiveData<>();
        this.draft = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        this.results = new MutableLiveData<>();
        this.history = new MutableLiveData<>();
        this.selectedCountry = new MutableLiveData<>();
        this.selectedLanguage = new MutableLiveData<>();
        // If the keys are absent, the agent name falls back to "Chat GPT" and the agent id to 0.
        this.agentNameState = new MutableLiveData<>(prefsStore.getPrefs().getString("agent_name", "Chat GPT"));
        this.agentIdState = new MutableLiveData<>(Integer.valueOf(prefsStore.getPrefs().getInt("agent", 0)));
        this.selectionState = new MutableLiveData<>();
        // page starts at 1 and historyId at -1 until a History row is saved. userId starts empty,
        // so a token built before userId is set has an empty sub claim.
        this.page = 1;
        this.historyId = -1L;
        this.userId = "";

        // The credit load runs in a new IO-dispatcher scope instead of viewModelScope. Clearing
        // the view model stops it only through the cancel in onCleared.
        this.sessionJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadCreditsContinuationKt.loadCredits(this, (Continuation<? super kotlin.Unit>) continuation));
    }

    @Override
    public final void onCleared() {
        Job job = this.pendingJob;
        // Either job may be unset, so each one is cancelled only when present.
        if (job != null) {
            job.cancel(null);
        }
        Job sessionJob = this.sessionJob;
        if (sessionJob != null) {
            sessionJob.cancel(null);
        }
    }

    public final String createJwtToken() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        // For example, with now at 1000 seconds, iat is 1000 and exp is 4600. trimIndent drops the
        // blank first and last lines and the shared indent.
        String claims = StringsKt.trimIndent("\n          {\n            \"iss\":\"AiText\",\n             \"sub\": \"" + this.userId + "\", \n            \"role\":\"user\",\n            \"iat\":" + nowSeconds + ",\n            \"exp\":" + (nowSeconds + 3600) + ",\n            \"aud\": \"api\"\n          }\n        ");
        String jwt = JwtUtils.INSTANCE.createJwt(claims);
        return jwt;
    }

    public final void setConnected(boolean state) {
        // Launched on viewModelScope, so it is cancelled if the view model is cleared before it
        // finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetFlagCoroutine(this, state, null));
    }

    /** Turns the progress off when a request ends; called from IO threads, so it posts. */
    public final void setLoading(boolean state) {
        // postValue keeps only the last of several posts made before the main thread applies them.
        loading.postValue(state);
    }
}
