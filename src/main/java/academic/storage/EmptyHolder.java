package academic.storage;

public abstract class EmptyHolder {
    /**
     * Shared marker instance; the constructor ignores its int argument.
     */
    public static final Marker EMPTY = new Marker(0);

    public static final class Marker {
        private Marker() {
        }

        public Marker(int i) {
            this();
        }
    }

    /** Writes a debug line to the app's one log (AppLogger). */
    public static void log(String message) {
        logging.AppLogger.INSTANCE.log(message);
    }
}
