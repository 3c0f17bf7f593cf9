package util;

/** String helper of DataBinderMapperImpl's error messages. */
public final class StringConcat {
    private StringConcat() {}

    /** The message followed by the value, as in "The tag ... is invalid. Received: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }
}
