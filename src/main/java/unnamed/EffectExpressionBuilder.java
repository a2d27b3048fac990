/*
 * Builds an EffectExpression by merging messages: their fields follow one another, as the wire
 * format merges them.
 */
package unnamed;

public final class EffectExpressionBuilder extends LiteBuilder {
    public static EffectExpressionBuilder create() {
        return new EffectExpressionBuilder();
    }

    public void mergeFrom(EffectExpression other) {
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public EffectExpression buildPartial() {
        return new EffectExpression(this.unknownFields);
    }
}
