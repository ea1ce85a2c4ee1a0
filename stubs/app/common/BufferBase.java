// Stand-in for a library queue base type (empty); parent of the unused SizedBuffer.
package app.common;

public interface BufferBase {
}
