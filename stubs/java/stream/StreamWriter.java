// Stand-in for an output-stream writer interface, as app/session/holder/SessionHolder implements it.
package stream;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {
    void write(OutputStream outputStream) throws IOException;
}
