/*
 * Serves as a fragment's component, created by AppComponentImpl's fragment builder and holding
 * only that activity component. Its one behavior forwards the view model factory request, so
 * fragment view models resolve against the same name set and components as their activity.
 */
package app.bootstrap;

import app.ai.files.FilesComponent;
import app.chat2.ChatComponent;
import app.chat3.GenerateComponent;
import app.extra.ExtraComponent;
import app.history.HistoryComponent;
import app.output.OutputComponent;
import app.ui.recent.RecentComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ScopedComponentImpl implements
        ChatComponent,
        RecentComponent,
        GenerateComponent,
        HistoryComponent,
        OutputComponent,
        FilesComponent,
        ExtraComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent {

    public final AppComponentImpl appComponent;

    public ScopedComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // As in AppComponentImpl, a new factory is produced on each call.
        return appComponent.getHiltInternalFactoryFactory();
    }
}
