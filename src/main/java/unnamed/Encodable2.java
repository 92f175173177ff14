package unnamed;

// Registers the encoders of a report's elements with a binder (an EncoderRegistry).
public interface Encodable2 {
    void configure(ServiceBinder binder);
}
