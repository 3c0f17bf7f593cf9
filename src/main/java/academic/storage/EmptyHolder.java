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
}
