package app.chat3;

/** Hilt's injector of GenerateFragment (the fragment has no injected fields); the fragment component implements it. */
public interface GenerateComponent {
}
