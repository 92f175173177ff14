package unnamed;

// Receives a flow's values (kotlinx's FlowCollector, as the code names it).
public interface Collector extends kotlinx.coroutines.flow.FlowCollector {
}
