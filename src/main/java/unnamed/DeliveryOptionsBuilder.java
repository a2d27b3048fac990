/*
 * Builder of DeliveryOptions; it keeps the unknown fields of the messages merged into it, which is
 * what DeliveryOptions takes from a builder.
 */
package unnamed;

public final class DeliveryOptionsBuilder extends LiteBuilder {
    public static DeliveryOptionsBuilder create() {
        return new DeliveryOptionsBuilder();
    }

    public void mergeFrom(DeliveryOptions other) {
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
