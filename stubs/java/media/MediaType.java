// Stand-in for Ktor's ContentType, which app/stream/decode only passes on: a content type and
// subtype.
package media;

public final class MediaType {
    public final String contentType;
    public final String contentSubtype;

    public MediaType(String contentType, String contentSubtype) {
        this.contentType = contentType;
        this.contentSubtype = contentSubtype;
    }

    @Override
    public String toString() {
        return contentType + "/" + contentSubtype;
    }
}
