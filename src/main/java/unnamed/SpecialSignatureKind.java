/*
 * How a collection method with a special generic signature takes its argument.
 */
package unnamed;

public enum SpecialSignatureKind {
    ONE_COLLECTION_PARAMETER,
    OBJECT_PARAMETER_NON_GENERIC,
    OBJECT_PARAMETER_GENERIC
}
