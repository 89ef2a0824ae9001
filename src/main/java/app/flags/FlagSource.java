package app.flags;

/** A source of one value, read synchronously. */
public interface FlagSource {
    Object loadSync();
}
