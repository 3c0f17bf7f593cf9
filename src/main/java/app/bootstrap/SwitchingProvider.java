/*
 * Builds one view model per get() call, choosing which by the index it was constructed with.
 * ProvidersHolder creates eight instances, indexes 0 to 7, and maps each under a class name, so
 * the case numbers here must keep that same order. Dependencies come from the AppModule and from
 * the holder's provideApplicationHolder, and nothing is cached, so repeated calls return new view
 * models.
 */
package app.bootstrap;

import app.ai.files.SummaryViewModel;
import app.billing.BillingViewModel;
import app.chat.ChatRepositoryImpl;
import app.chat.HistoryRepository;
import app.chat.source.ApiService;
import app.chat.source.LocalDataSource;
import app.chat2.ChatViewModel;
import app.di.ChatModule;
import app.history.HistoryViewModel;
import app.output.OutputViewModel;
import app.prefs.PrefsStore;
import app.splash.SplashViewModel;
import app.ui.recent.RecentViewModel;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider<Object> {

    public final AppModule applicationComponent;
    public final ProvidersHolder moduleHolder;
    public final int providerIndex;

    public SwitchingProvider(AppModule applicationComponent, ProvidersHolder moduleHolder, int providerIndex) {
        this.applicationComponent = applicationComponent;
        this.moduleHolder = moduleHolder;
        this.providerIndex = providerIndex;
    }

    @Override
    public Object get() {
        AppModule factoryModule = applicationComponent;
        ProvidersHolder holder = moduleHolder;
        int index = providerIndex;

        switch (index) {
            case 0:
                // ChatViewModel constructor
                HistoryRepository repository = AppModule.provideRepository(factoryModule);
                PrefsStore prefs = ProvidersHolder.provideApplicationHolder(holder);

                ApiService api = factoryModule.provideApi();
                LocalDataSource db = factoryModule.provideDatabase();

                ChatModule chatModule = ChatModule.INSTANCE;
                // getClass() forces a null check on the module instance and throws
                // NullPointerException if it is absent; the instance is not otherwise used.
                chatModule.getClass();

                // The chat repository is built afresh from the module's API and database sources
                // on each call.
                ChatRepositoryImpl chatRepository = new ChatRepositoryImpl(api, db);

                return new ChatViewModel(repository, prefs, chatRepository);
            case 1:
                // Recent ViewModel
                repository = AppModule.provideRepository(factoryModule);
                prefs = ProvidersHolder.provideApplicationHolder(holder);
                return new RecentViewModel(repository, prefs);
            case 2:
                // Chat3 ViewModel
                repository = AppModule.provideRepository(factoryModule);
                prefs = ProvidersHolder.provideApplicationHolder(holder);
                return new app.chat3.GenerateViewModel(repository, prefs);
            case 3:
                // History ViewModel
                repository = AppModule.provideRepository(factoryModule);
                prefs = ProvidersHolder.provideApplicationHolder(holder);
                return new HistoryViewModel(repository, prefs);
            case 4:
                // Billing ViewModel
                prefs = ProvidersHolder.provideApplicationHolder(holder);
                // Billing needs only the preferences store, no repository.
                return new BillingViewModel(prefs);
            case 5:
                // Output ViewModel
                repository = AppModule.provideRepository(factoryModule);
                prefs = ProvidersHolder.provideApplicationHolder(holder);
                return new OutputViewModel(repository, prefs);
            case 6:
                // Splash ViewModel
                return new SplashViewModel();
            case 7:
                // Summary ViewModel
                repository = AppModule.provideRepository(factoryModule);
                prefs = ProvidersHolder.provideApplicationHolder(holder);
                return new SummaryViewModel(repository, prefs);
            default:
                // An index outside 0 to 7, for example 8, has no view model and fails with an
                // AssertionError that carries the index.
                throw new AssertionError(index);
        }
    }
}
