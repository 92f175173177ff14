package unnamed;

import java.util.List;

// The list of a repeated field. One that is not mutable is copied (ProtoListCopier) before a change.
public interface ProtoList extends List {
}
