package app.extra;

/** Hilt's injector of TemplateFragment (the fragment has no injected fields); the fragment component implements it. */
public interface ExtraComponent {
}
