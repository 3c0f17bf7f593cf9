package app.output;

/** Hilt's injector of OutputFragment (the fragment has no injected fields); the fragment component implements it. */
public interface OutputComponent {
}
