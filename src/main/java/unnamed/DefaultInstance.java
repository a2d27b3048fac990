/*
 * SingletonBase subclass exposing one eagerly created shared instance through INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends SingletonBase {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
