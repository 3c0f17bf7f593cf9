package app.bootstrap;

import app.hilt.ComponentMarker;
import app.prefs.PrefsStore;
import app.viewmodel.ViewModelComponentHolder;

import android.app.Application;

/**
 * Holds eight SwitchingProviders with indices 0–7, each pointing back to this holder so its get()
 * can reach provideApplicationHolder.
 */
public final class ProvidersHolder implements ViewModelComponentHolder, ComponentMarker {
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
		// Providers only keep this reference during construction and use it later in get().
		firstProvider = new SwitchingProvider(appModule, this, 0);
		secondProvider = new SwitchingProvider(appModule, this, 1);
		thirdProvider = new SwitchingProvider(appModule, this, 2);
		fourthProvider = new SwitchingProvider(appModule, this, 3);
		fifthProvider = new SwitchingProvider(appModule, this, 4);
		sixthProvider = new SwitchingProvider(appModule, this, 5);
		seventhProvider = new SwitchingProvider(appModule, this, 6);
		eighthProvider = new SwitchingProvider(appModule, this, 7);
	}

	/**
	 * Each call returns a new PrefsStore over the application, and throws NullPointerException
	 * when the module's application is null.
	 */
	public static PrefsStore provideApplicationHolder(ProvidersHolder providersHolder) {
		// getClass() null-checks the holder before its fields are read.
		providersHolder.getClass();
		Application application = providersHolder.applicationComponent.module.application;
		if (application == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return new PrefsStore(application);
	}
}
