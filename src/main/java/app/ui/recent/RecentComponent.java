package app.ui.recent;

/** Hilt's injector of DashboardFragment (the fragment has no injected fields); the fragment component implements it. */
public interface RecentComponent {
}
