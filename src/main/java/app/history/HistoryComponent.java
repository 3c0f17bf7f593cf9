package app.history;

/** Hilt's injector of HistoryFragment (the fragment has no injected fields); the fragment component implements it. */
public interface HistoryComponent {
}
