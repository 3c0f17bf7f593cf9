package app.chat2;

/** Hilt's injector of ChatFragment (the fragment has no injected fields); the fragment component implements it. */
public interface ChatComponent {
}
