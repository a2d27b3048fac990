/*
 * Data of a named event that a React app host sends to JavaScript.
 */
package unnamed;

public interface EventPayload {
}
