/*
 * Parses a message whose type the kind chooses: 12 DeliveryOptions, 13 EffectExpression.
 */
package unnamed;

public final class LiteParser {
    public final int kind;

    public LiteParser(int kind) {
        this.kind = kind;
    }

    public LiteMessage parsePartialFrom(ProtoInput input, ExtensionRegistry registry) throws InvalidProtoException {
        return this.kind == 12 ? new DeliveryOptions(input, registry) : new EffectExpression(input, registry);
    }
}
