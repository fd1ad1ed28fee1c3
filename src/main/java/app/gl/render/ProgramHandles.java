/*
 * Holds one mutable int, handle, with no behaviour of its own.
 */
package app.gl.render;

public final class ProgramHandles {

    public int handle;
}
