package app.ai.files;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat.HistoryDao;

import app.prefs.PrefsStore;

import coroutines.CoroutineLauncher;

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
    public final MutableLiveData selectedOptionJ;
    public final MutableLiveData selectedOptionK;
    public final PrefsStore config;
    public final MutableLiveData title;

    public SummaryViewModel(HistoryDao repository, PrefsStore config) {
        super();
        this.repository = repository;
        this.config = config;
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.isNotLoading = new MutableLiveData(Boolean.TRUE);
        // The value is taken from config once, at construction. Nothing in this class refreshes it
        // later.
        this.isConfigured = new MutableLiveData(config.isConfigured());
        this.title = new MutableLiveData("Generate Summary");
        this.eventH = new MutableLiveData();
        this.eventI = new MutableLiveData();
        this.selectedOptionJ = new MutableLiveData();
        this.selectedOptionK = new MutableLiveData();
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
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SetLoadingCoroutine(this, loading, null), 3);
    }
}
