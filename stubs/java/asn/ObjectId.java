// Stand-in for BouncyCastle's ASN1ObjectIdentifier, an attribute type in app/session/holder/SessionHolder (kind 19).
package asn;

public final class ObjectId implements Encodable {
    public final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectId && ((ObjectId) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
