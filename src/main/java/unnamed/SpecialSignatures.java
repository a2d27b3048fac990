/*
 * Collection methods whose JVM signatures take Object (or a Collection) where the language's
 * declarations take the element type: the collection ones, the others with the value they give
 * back for an argument of the wrong type, and all their names.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SpecialSignatures {
    /**
     * Entries have the form owner.name(descriptor)return, with slashes in the owner, as in
     * "java/util/Collection.containsAll(Ljava/util/Collection;)Z".
     */
    public static final Set<String> collectionSignatures = new HashSet<>();
    public static final Map<String, DefaultValueKind> defaultValues = new HashMap<>();
    public static final Set<SymbolName> specialNames = new HashSet<>();

    static {
        // Adds three signatures, one each for containsAll, removeAll and retainAll on Collection.
        for (String name : new String[] {"containsAll", "removeAll", "retainAll"}) {
            collectionSignatures.add("java/util/Collection." + name + "(Ljava/util/Collection;)Z");
        }
        defaultValues.put("java/util/Collection.contains(Ljava/lang/Object;)Z", DefaultValueKind.FALSE);
        defaultValues.put("java/util/Collection.remove(Ljava/lang/Object;)Z", DefaultValueKind.FALSE);
        defaultValues.put("java/util/Map.containsKey(Ljava/lang/Object;)Z", DefaultValueKind.FALSE);
        defaultValues.put("java/util/Map.containsValue(Ljava/lang/Object;)Z", DefaultValueKind.FALSE);
        defaultValues.put("java/util/Map.get(Ljava/lang/Object;)Ljava/lang/Object;", DefaultValueKind.NULL);
        defaultValues.put("java/util/Map.remove(Ljava/lang/Object;)Ljava/lang/Object;", DefaultValueKind.NULL);
        // getOrDefault gets its own kind, unlike get and remove.
        defaultValues.put("java/util/Map.getOrDefault(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
                DefaultValueKind.MAP_GET_OR_DEFAULT);
        defaultValues.put("java/util/List.indexOf(Ljava/lang/Object;)I", DefaultValueKind.INDEX);
        defaultValues.put("java/util/List.lastIndexOf(Ljava/lang/Object;)I", DefaultValueKind.INDEX);
        // The union of both tables, which supplies the method names.
        Set<String> all = new HashSet<>(collectionSignatures);
        all.addAll(defaultValues.keySet());
        for (String signature : all) {
            // Takes the text between the first '.' and '(' as the name;
            // "java/util/Map.get(Ljava/lang/Object;)Ljava/lang/Object;" yields "get". The owner
            // uses slashes, so its first '.' comes just before the name.
            specialNames.add(new SymbolName(signature.substring(signature.indexOf('.') + 1, signature.indexOf('('))));
        }
    }

    /**
     * Only an exact string match counts, so any difference in descriptor or owner gives false.
     */
    public static boolean isSpecial(String signature) {
        return collectionSignatures.contains(signature) || defaultValues.containsKey(signature);
    }
}
