// Stand-in for BouncyCastle's cms Attribute, as app/session/holder/SessionHolder (kind 19) reads it: a type and values.
package attributes;

import asn.Encodable;
import asn.EncodableSet;
import asn.ObjectId;

public class AttributeEntry implements Encodable {
    public final ObjectId type;
    public final EncodableSet values;

    public AttributeEntry(ObjectId type, EncodableSet values) {
        this.type = type;
        this.values = values;
    }

    public static AttributeEntry from(Encodable encodable) {
        return (AttributeEntry) encodable;
    }
}
