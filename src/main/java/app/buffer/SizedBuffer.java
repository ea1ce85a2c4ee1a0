/*
 * Joins the Buffer operations with those of BufferBase and adds a size query.
 */
package app.buffer;

import app.common.BufferBase;

public interface SizedBuffer extends BufferBase, Buffer
{
    int size();
}
