/*
 * Handle that reports whether it is valid, closes with a boolean result and exposes its value.
 */
package unnamed;

public interface ResourceHandle {
    public boolean isValid();

    public boolean close();

    public Object getValue();
}
