/*
 * Wraps Android's JsonReader so that every call throws only unchecked exceptions. It turns peek's
 * token into the int codes that JsonTokens names. Callers such as JsonValues step through it in
 * document order: begin, then hasNext with names and values, then end.
 */
package unnamed;

import android.util.JsonToken;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Lottie's streaming JSON reader, over Android's android.util.JsonReader. peek() gives the token
 * as a code (see JsonTokens); an I/O or syntax error is rethrown unchecked.
 */
public final class JsonReader {
    private final android.util.JsonReader in;

    public JsonReader(Reader reader) {
        this.in = new android.util.JsonReader(reader);
        // Lenient mode lets the reader accept input that strict JSON would reject.
        this.in.setLenient(true);
    }

    public int peek() {
        try {
            JsonToken token = this.in.peek();
            // Android's JsonToken declares its tokens in the order JsonTokens numbers them, so
            // ordinal + 1 gives the code: BEGIN_ARRAY, ordinal 0, gives 1, and NUMBER, ordinal 6,
            // gives 7.
            return token.ordinal() + 1;
        } catch (IOException e) {
            // Wrapping the IOException keeps throws clauses out of the parsers, and the cause is
            // kept.
            throw new UncheckedIOException(e);
        }
    }

    public void beginArray() {
        try {
            this.in.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            this.in.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            this.in.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            this.in.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Whether the current array or object has another element. */
    public boolean hasNext() {
        try {
            return this.in.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return this.in.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextName() {
        try {
            return this.in.nextName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipName() {
        // Reads the name and discards it, so the reader moves on to the value that follows.
        nextName();
    }

    /** Skips the next value, nested arrays and objects included. */
    public void skipValue() {
        try {
            this.in.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
