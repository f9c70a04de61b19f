package io;

import java.io.Serializable;
import java.io.Writer;

/**
 * Writer implementation that writes into a StringBuilder.
 */
public class BuilderWriter extends Writer implements Serializable {

    /**
     * Required for serialization support.
     *
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = -146927496096066153L;

    /** The underlying {@link StringBuilder} instance. */
    private final StringBuilder builder;

    /**
     * Writes go into a new builder that only this writer holds.
     */
    public BuilderWriter() {
        this.builder = new StringBuilder();
    }

    /**
     * Constructs a new {@code BuilderWriter} using the given {@code initialSize}.
     *
     * @param initialSize The number of characters to be allocated for this Writer.
     */
    public BuilderWriter(final int initialSize) {
        this.builder = new StringBuilder(initialSize);
    }

    /**
     * Constructs a new {@code BuilderWriter} initialized with the {@code sb};
     * a new builder is used if it is {@code null}.
     *
     * @param sb The Builder which should be used as the underlying source for this Writer.
     */
    public BuilderWriter(final StringBuilder sb) {
        // A non-null builder is shared, not copied, so writes show up in the caller's builder and
        // outside edits show up here.
        this.builder = sb != null ? sb : new StringBuilder();
    }

    /**
     * Appends a single character to this writers underlying builder.
     *
     * @param value The character to be appended.
     * @return This instance.
     */
    @Override
    public Writer append(final char value) {
        builder.append(value);
        return this;
    }

    /**
     * Appends the value of the specified {@code CharSequence} to this writers
     * underlying {@code CharSequence}.
     *
     * @param seq The sequence to be appended.
     * @return This instance.
     */
    @Override
    public Writer append(final CharSequence seq) {
        // StringBuilder appends a null sequence as the text "null", unlike write(String), which
        // skips null.
        builder.append(seq);
        return this;
    }

    /**
     * Appends a subsequence of the specified {@code CharSequence} to this write.
     * The {@code start} parameter must be zero or positive and specifies the
     * start of the sequence to be appended - a subsequence of zero length will
     * append an empty value.
     * The end parameter must be greater than or equal to start.
     * The first character of the subsequence is at index {@code start} of value,
     * the last character is at index {@code end - 1}, therefore the total
     * number of characters in the subsequence is {@code end - start}.
     *
     * @param seq   The value to be appended.
     * @param start The starting index of <code>seq</code>, inclusive.
     * @param end   The index of <code>seq</code>, exclusive.
     * @return This instance.
     */
    @Override
    public Writer append(final CharSequence seq, final int start, final int end) {
        // Indices out of range throw IndexOutOfBoundsException from StringBuilder. A null sequence
        // is treated as "null".
        builder.append(seq, start, end);
        return this;
    }

    /**
     * Does nothing, so the writer stays usable after close.
     */
    @Override
    public void close() {
        // no need to close a StringBuilder
    }

    @Override
    public void flush() {
        // no need to flush a StringBuilder
    }

    /**
     * Returns the underlying builder.
     *
     * @return The underlying builder
     */
    public StringBuilder getBuilder() {
        // Returns the live builder, so later writes and outside edits affect each other.
        return builder;
    }

    /**
     * Gets the contents of this writers underlying {@link StringBuilder} as a {@link String}.
     *
     * @return The contents of the writers underlying {@link StringBuilder}
     */
    @Override
    public String toString() {
        return builder.toString();
    }

    @Override
    public void write(final char[] value, final int offset, final int length) {
        // A null array is ignored, but a bad offset or length still throws
        // IndexOutOfBoundsException.
        if (value != null) {
            builder.append(value, offset, length);
        }
    }

    @Override
    public void write(final String value) {
        if (value != null) {
            builder.append(value);
        }
    }

}
