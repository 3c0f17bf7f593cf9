package app.ai.files;

/** Hilt's injector of SummaryFragment (the fragment has no injected fields); the fragment component implements it. */
public interface FilesComponent {
}
