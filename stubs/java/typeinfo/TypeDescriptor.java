// Stand-in for Ktor's TypeInfo, which app/stream/decode only passes on: the type to read or write.
package typeinfo;

public final class TypeDescriptor {
    public final Class<?> type;

    public TypeDescriptor(Class<?> type) {
        this.type = type;
    }
}
