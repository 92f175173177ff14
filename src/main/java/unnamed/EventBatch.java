package unnamed;

// An update of stored data: gives the new data from the current data.
public interface EventBatch {
    BaseMessage apply(BaseMessage current) throws Exception;
}
