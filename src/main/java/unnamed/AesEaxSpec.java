package unnamed;

// The parameters of an AES-EAX key.
public final class AesEaxSpec {
}
