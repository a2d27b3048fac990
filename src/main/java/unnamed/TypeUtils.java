/*
 * Type checks: types without a head are left out, a classifier is its own declaration, and a type
 * is of a named class when its classifier has that name's short name.
 */
package unnamed;

public final class TypeUtils {
    public static boolean isExcluded(TypeRef type) {
        return type.typeHead() == null;
    }

    public static DeclarationNode findDescriptor(Classifier classifier) {
        return classifier instanceof DeclarationNode ? (DeclarationNode) classifier : null;
    }

    public static boolean isTypeOf(TypeRef type, QualifiedName name) {
        ClassifierNode classifier = type.typeHead().classifier();
        return classifier != null && classifier.getName().equals(name.getShortName());
    }
}
