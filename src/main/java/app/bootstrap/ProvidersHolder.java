/*
 * Acts as the view model component: its constructor creates eight SwitchingProviders numbered 0 to
 * 7, and getHiltViewModelMap exposes them under the view models' class names. Each provider calls
 * back into this holder through provideApplicationHolder to get a PrefsStore. The pairing of names
 * to indexes must match the cases in SwitchingProvider.get; for example, the ChatViewModel key
 * goes to index 0, whose case builds a ChatViewModel.
 */
package app.bootstrap;

import androidx.lifecycle.ViewModel;

import app.prefs.PrefsStore;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import android.app.Application;

public final class ProvidersHolder implements ViewModelComponent,
		HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
	public final AppModule applicationComponent;
	public final SwitchingProvider firstProvider;
	public final SwitchingProvider secondProvider;
	public final SwitchingProvider thirdProvider;
	public final SwitchingProvider fourthProvider;
	public final SwitchingProvider fifthProvider;
	public final SwitchingProvider sixthProvider;
	public final SwitchingProvider seventhProvider;
	public final SwitchingProvider eighthProvider;

	public ProvidersHolder(AppModule appModule, SingletonComponentImpl singletonComponent) {
		applicationComponent = appModule;
		// The third argument selects the case in SwitchingProvider.get, and passing this lets each
		// provider reach provideApplicationHolder.
		firstProvider = new SwitchingProvider(appModule, this, 0);
		secondProvider = new SwitchingProvider(appModule, this, 1);
		thirdProvider = new SwitchingProvider(appModule, this, 2);
		fourthProvider = new SwitchingProvider(appModule, this, 3);
		fifthProvider = new SwitchingProvider(appModule, this, 4);
		sixthProvider = new SwitchingProvider(appModule, this, 5);
		seventhProvider = new SwitchingProvider(appModule, this, 6);
		eighthProvider = new SwitchingProvider(appModule, this, 7);
	}

	/** Each view model's provider under its class name, the key that Hilt's factory looks up. */
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
		// The map holds providers rather than view models, so a view model is created only when
		// its provider's get() is called.
		MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(8);
		builder.put("app.chat2.ChatViewModel", (Provider) firstProvider);
		builder.put("app.ui.recent.RecentViewModel", (Provider) secondProvider);
		builder.put("app.chat3.GenerateViewModel", (Provider) thirdProvider);
		builder.put("app.history.HistoryViewModel", (Provider) fourthProvider);
		builder.put("app.billing.BillingViewModel", (Provider) fifthProvider);
		builder.put("app.output.OutputViewModel", (Provider) sixthProvider);
		builder.put("app.splash.SplashViewModel", (Provider) seventhProvider);
		builder.put("app.ai.files.SummaryViewModel", (Provider) eighthProvider);
		return builder.build();
	}

	public static PrefsStore provideApplicationHolder(ProvidersHolder providersHolder) {
		// getClass() dereferences the argument, so a null holder fails here with
		// NullPointerException.
		providersHolder.getClass();
		Application application = providersHolder.applicationComponent.getModule().getApplication();
		if (application == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		// A new PrefsStore is made on every call, so two view models built through this holder
		// each get their own instance.
		return new PrefsStore(application);
	}
}
