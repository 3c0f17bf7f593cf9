package app.ai.files;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import academic.storage.DocumentReferenceReader;

import app.chat.HistoryRepository;

import app.prefs.PrefsStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds summary screen state as LiveData. isLoading starts false, isNotLoading starts true, and
 * title starts as "Generate Summary".
 */
public final class SummaryViewModel extends ViewModel {
    public final MutableLiveData eventH;
    public final MutableLiveData eventI;
    public final MutableLiveData eventL;
    public final MutableLiveData eventM;
    public final MutableLiveData eventN;
    public final MutableLiveData isConfigured;
    public final MutableLiveData isLoading;
    public final MutableLiveData isNotLoading;
    public boolean hasLoaded;
    public long historyId;
    public int pageNumber;
    public final HistoryRepository repository;
    public final MutableLiveData summaryLength;
    public final MutableLiveData outputFormat;
    public final PrefsStore config;
    public final MutableLiveData title;
    public final MutableLiveData<Uri> fileUri = new MutableLiveData<>();
    public final MutableLiveData<String> fileName = new MutableLiveData<>();
    public final MutableLiveData<String> prompt = new MutableLiveData<>();
    public final MutableLiveData<String> generatedSummary = new MutableLiveData<>();
    /** The last summary's outcome, for the result and error cards. */
    public final MutableLiveData<AiResponse> aiResponse = new MutableLiveData<>();
    /** Loading while a summary is made (after isLoading), Error when making it failed. */
    public final MediatorLiveData<State> uiState = new MediatorLiveData<>();
    /** What the background preload handed over (the user id that the loader keeps). */
    public String preloadedText;

    /** A summary's text, or the failure's message when isError. */
    public static final class AiResponse {
        public final String text;
        public final boolean isError;

        public AiResponse(String text, boolean isError) {
            this.text = text;
            this.isError = isError;
        }
    }

    public abstract static class State {
        public static final class Idle extends State {
        }

        public static final class Loading extends State {
        }

        public static final class Error extends State {
            public final String message;

            public Error(String message) {
                this.message = message;
            }
        }
    }

    public SummaryViewModel(HistoryRepository repository, PrefsStore config) {
        super();
        this.repository = repository;
        this.config = config;
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.isNotLoading = new MutableLiveData(Boolean.TRUE);
        // The value is taken from config once, at construction. Nothing in this class refreshes it
        // later.
        this.isConfigured = new MutableLiveData(config.hasPermission());
        this.title = new MutableLiveData("Generate Summary");
        this.eventH = new MutableLiveData();
        this.eventI = new MutableLiveData();
        this.summaryLength = new MutableLiveData();
        this.outputFormat = new MutableLiveData();
        this.eventL = new MutableLiveData();
        this.eventM = new MutableLiveData();
        this.eventN = new MutableLiveData();
        // historyId starts at -1 and pageNumber starts at 1. hasLoaded keeps its default of
        // false.
        this.historyId = -1L;
        this.pageNumber = 1;
        uiState.addSource(isLoading, loading -> uiState.setValue(Boolean.TRUE.equals(loading) ? new State.Loading() : new State.Idle()));
    }

    @Override
    public void onCleared() {
    }

    public void setLoading(boolean loading) {
        // The write runs in viewModelScope, so it is cancelled once the view model is cleared.
        // Only isLoading changes here; isNotLoading is left as it is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLoadingCoroutine(this, loading, null));
    }

    /** The file that the picker returned, and its display name. */
    public void onFilePicked(Context context, Uri uri) {
        fileUri.setValue(uri);
        fileName.setValue(DocumentReferenceReader.INSTANCE.queryFileName(context.getContentResolver(), uri));
    }

    /** Summarises the picked file (or its name) with the prompt; called on an IO thread. */
    public void setFileContent(ContentResolver contentResolver, String prompt) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FileContentPromptCoroutineKt.fileContentPromptCoroutine(this, contentResolver, prompt, continuation));
    }

    /** Uploads the picked file and summarises it by its link, falling back to its text; called on an IO thread. */
    public void extractAndSetContent(ContentResolver contentResolver, String prompt) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ReferenceContentPromptCoroutineKt.referenceContentPromptCoroutine(this, contentResolver, prompt, continuation));
    }

    /** Loads in the background what the summary screen needs before its first request; called on an IO thread. */
    public void preloadViewModel() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ViewModelPreloadCoroutineKt.viewModelPreloadCoroutine(this, continuation));
    }

    public void onSummaryTextLoaded(String text) {
        preloadedText = text;
    }

    /** Tells the result and error cards that making a summary failed; called from the IO thread. */
    public void onSummaryFailed(Exception e) {
        aiResponse.postValue(new AiResponse(e.getMessage(), true));
        uiState.postValue(new State.Error(e.getMessage()));
    }
}
