package app.chat2;

public final class AnimationHolder {
    public static final AnimationHolder Instance;
    public static final a0.c_2 typingAnimationComposable;

    static {
        // Single shared instance, created once when the class loads.
        AnimationHolder holder = new AnimationHolder();
        Instance = holder;
        // Built once and reused; the number -1087018873 is passed as given.
        typingAnimationComposable = new a0.c_2(-1087018873, TypingIndicatorItem.instance, false);
    }
}
