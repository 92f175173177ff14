/*
 * Builds four registry entries for one key type once, when the class is initialized. The template
 * and the template factory share the same type URL. The type manager and the key manager are built
 * from classes instead.
 */
package unnamed;

public abstract class AesEaxRegistry {
    public static final TypeManagerEntry aesEaxKeyTypeManager;
    public static final TemplateEntry aesEaxKeyTemplate;
    public static final KeyManagerEntry aesEaxKeyManager;
    public static final TemplateFactoryEntry aesEaxTemplateFactory;

    static {
        TypeUrl typeUrl = KeyTypes.keyTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        aesEaxKeyTypeManager = new TypeManagerEntry(AesEaxSpec.class);
        aesEaxKeyTemplate = new TemplateEntry(typeUrl);
        aesEaxKeyManager = new KeyManagerEntry(AesEaxKeyValue.class);
        aesEaxTemplateFactory = new TemplateFactoryEntry(typeUrl, new IndexedLambda(20));
    }
}
