package unnamed;

// An AES-EAX key.
public final class AesEaxKeyValue {
}
