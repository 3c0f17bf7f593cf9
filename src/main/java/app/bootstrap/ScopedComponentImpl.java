package app.bootstrap;

import app.ai.files.FilesComponent;
import app.chat2.ChatComponent;
import app.chat3.Chat3Component;
import app.extra.ExtraComponent;
import app.history.HistoryComponent;
import app.hilt.ComponentMarker;
import app.output.OutputComponent;
import app.ui.recent.RecentComponent;
import app.viewmodel.ViewModelComponent;

/**
 * One object serves as every feature component listed. It holds only the app component, so all
 * dependencies are reached through it.
 */
public final class ScopedComponentImpl implements
        ChatComponent,
        RecentComponent,
        Chat3Component,
        HistoryComponent,
        OutputComponent,
        FilesComponent,
        ExtraComponent,
        ViewModelComponent,
        ComponentMarker {

    public final AppComponentImpl appComponent;

    public ScopedComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
