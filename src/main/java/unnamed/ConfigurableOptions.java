package unnamed;

// A two-argument function, invoke(first, second) (kotlin's Function2, as the code names it).
public interface ConfigurableOptions extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
