/*
 * Acts as the per-activity component: SingletonComponentImpl builds one on each activity builder
 * build() call, and this component's own fragment builder creates a ScopedComponentImpl over it.
 * It keeps the AppModule and SingletonComponentImpl it was built over and passes both to
 * ProviderFactory whenever the view model factory is requested. The names in provideMap must stay
 * the same as the keys of ProvidersHolder.getHiltViewModelMap, since both list the same eight view
 * models.
 */
package app.bootstrap;

import app.billing.BillingComponent;
import app.hilt.ProviderFactory;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;

import java.util.Set;

public final class AppComponentImpl implements
        BillingComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent {

    /**
     * Refers to this object so the anonymous fragment builder below can pass the activity
     * component, rather than the builder itself, to ScopedComponentImpl.
     */
    public final AppComponentImpl self = this;
    public final AppModule applicationComponent;
    public final SingletonComponentImpl activityComponent;

    public AppComponentImpl(AppModule appModule, SingletonComponentImpl singletonComponent) {
        this.applicationComponent = appModule;
        this.activityComponent = singletonComponent;
    }

    /**
     * The names of the eight view models that the view model component provides: the keys that
     * Hilt's factory compares with each requested class's name.
     */
    public Set<String> provideMap() {
        // Only the keys matter: every value is true and keySet() drops the values, so adding a
        // view model means adding its class name here and in ProvidersHolder.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(8);
        builder.put("app.chat2.ChatViewModel", true);
        builder.put("app.ui.recent.RecentViewModel", true);
        builder.put("app.chat3.GenerateViewModel", true);
        builder.put("app.history.HistoryViewModel", true);
        builder.put("app.billing.BillingViewModel", true);
        builder.put("app.output.OutputViewModel", true);
        builder.put("app.splash.SplashViewModel", true);
        builder.put("app.ai.files.SummaryViewModel", true);
        return builder.build().keySet();
    }

    /** Pairs the keys with a view model component builder over both components. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory and a new ProviderFactory; for example, a fragment asking
        // through ScopedComponentImpl gets a fresh factory over the same two components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                applicationComponent.getModule().getApplication(),
                provideMap(),
                new ProviderFactory(applicationComponent, activityComponent)
        );
    }

    /** Builds the fragment component of one fragment over this activity component. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment argument is not kept; build() depends only on this activity
                // component.
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new ScopedComponentImpl(self);
            }
        };
    }
}
