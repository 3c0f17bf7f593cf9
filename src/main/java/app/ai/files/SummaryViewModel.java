package app.ai.files;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import academic.storage.DocumentReferenceReader;

import app.chat.HistoryDao;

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
    public long lastUpdateTime;
    public int pageNumber;
    public final HistoryDao repository;
    public final MutableLiveData summaryLength;
    public final MutableLiveData outputFormat;
    public final PrefsStore config;
    public final MutableLiveData title;
    public final MutableLiveData<Uri> fileUri = new MutableLiveData<>();
    public final MutableLiveData<String> fileName = new MutableLiveData<>();
    public final MutableLiveData<String> prompt = new MutableLiveData<>();
    public final MutableLiveData<String> generatedSummary = new MutableLiveData<>();

    public SummaryViewModel(HistoryDao repository, PrefsStore config) {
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
        // lastUpdateTime starts at -1 and pageNumber starts at 1. hasLoaded keeps its default of
        // false.
        this.lastUpdateTime = -1L;
        this.pageNumber = 1;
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
}
