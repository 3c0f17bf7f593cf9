package app.chat3;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat.HistoryDao;
import app.prefs.PrefsStore;

import com.rm.ai.legal.assistant.utils.JwtUtils;

import kotlinx.coroutines.Job;

import v8.G_2;
import v8.J0_2;
import v8.U_2;

public final class ChatViewModel extends ViewModel {
    public final C_2 loading;
    public String userId;
    public long lastTimestamp;
    public final C_2 idle;
    public final C_2 connected;
    public final C_2 messages;
    public final C_2 draft;
    public final C_2 errors;
    public final C_2 results;
    public final C_2 history;
    public int page;
    public Job sessionJob;
    public final PrefsStore sessionStore;
    public final C_2 selectedOption;
    public final C_2 selectedCategory;
    public J0_2 pendingJob;
    public final C_2 agentNameState;
    public final C_2 agentIdState;
    public final C_2 selectionState;
    public boolean initialized;
    public final HistoryDao repository;

    public ChatViewModel(HistoryDao historyDao, PrefsStore prefsStore) {
        this.repository = historyDao;
        this.sessionStore = prefsStore;
        this.loading = new C_2(Boolean.FALSE);
        this.idle = new C_2(Boolean.TRUE);
        this.connected = new C_2(Boolean.valueOf(prefsStore.isConnected()));
        this.messages = new C_2();
        this.draft = new C_2();
        this.errors = new C_2();
        this.results = new C_2();
        this.history = new C_2();
        this.selectedOption = new C_2();
        this.selectedCategory = new C_2();
        this.agentNameState = new C_2(prefsStore.prefs.getString("agent_name", "Chat GPT"));
        this.agentIdState = new C_2(Integer.valueOf(prefsStore.prefs.getInt("agent", 0)));
        this.selectionState = new C_2();
        this.page = 1;
        this.lastTimestamp = -1L;
        this.userId = "";

        C8.c_2 dispatcher = U_2.a;
        this.sessionJob = v8.e_2.c(G_2.a(C8.b_2.e), null, null, new LoadCreditsContinuation(this, null), 3);
    }

    @Override
    public final void onCleared() {
        Job job = this.pendingJob;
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
        String claims = s8.r.u0("\n          {\n            \"iss\":\"AiText\",\n             \"sub\": \"" + this.userId + "\", \n            \"role\":\"user\",\n            \"iat\":" + nowSeconds + ",\n            \"exp\":" + (nowSeconds + 3600) + ",\n            \"aud\": \"api\"\n          }\n        ");
        String jwt = JwtUtils.INSTANCE.createJwt(claims);
        return jwt;
    }

    public final void setConnected(boolean state) {
        v8.e_2.c(ViewModelKt.getViewModelScope(this), null, null, new BackgroundSyncJob(this, state, null), 3);
    }
}
