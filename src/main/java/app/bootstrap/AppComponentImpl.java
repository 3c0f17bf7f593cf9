package app.bootstrap;

import app.billing.BillingComponent;
import app.hilt.ComponentMarker;
import app.hilt.ProviderFactory;
import app.hilt.MapFactory;
import app.hilt.SingletonComponent;
import app.util.MapBuilder;
import app.util.Preconditions;
import app.viewmodel.HiltViewModelFactory;
import app.viewmodel.ViewModelDependencies;

public final class AppComponentImpl implements
        BillingComponent,
        HiltViewModelFactory,
        SingletonComponent,
        ComponentMarker {

    public final AppComponentImpl self = this;
    public final AppModule applicationComponent;
    public final SingletonComponentImpl activityComponent;

    public AppComponentImpl(AppModule appModule, SingletonComponentImpl singletonComponent) {
        this.applicationComponent = appModule;
        this.activityComponent = singletonComponent;
    }

    /**
     * Builds eight fixed keys, each mapped to true, and pairs them with a provider factory over
     * both components.
     */
    public ViewModelDependencies provideMap() {
        // Pre-sized constant map builder.
        Preconditions.checkNonnegative(8, "expectedSize");
        // The pre-size of 8 matches the eight puts below, so adding or removing a key means
        // changing this number too.
        MapBuilder builder = new MapBuilder(8);
        builder.put("u6.z", true);
        builder.put("v6.e", true);
        builder.put("w6.l", true);
        builder.put("x6.g", true);
        builder.put("y6.p", true);
        builder.put("z6.m", true);
        builder.put("C6.h", true);
        builder.put("D6.o", true);

        return new ViewModelDependencies(
                new MapFactory(builder.build()),
                new ProviderFactory(26, applicationComponent, activityComponent)
        );
    }
}
