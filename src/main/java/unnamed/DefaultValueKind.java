/*
 * What a collection method returns when its argument has the wrong type.
 */
package unnamed;

public enum DefaultValueKind {
    NULL,
    INDEX,
    FALSE,
    MAP_GET_OR_DEFAULT
}
