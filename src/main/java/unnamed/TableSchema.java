package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The layout of one table: its columns by name, foreign keys and indices. A set that is null was not
 * read and is left out of the comparison.
 */
public final class TableSchema {
    public final String name;
    public final Map<String, TableColumn> columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableSchema(String name, Map<String, TableColumn> columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TableSchema)) {
            return false;
        }
        TableSchema other = (TableSchema) obj;
        return name.equals(other.name) && columns.equals(other.columns)
                && (foreignKeys == null || other.foreignKeys == null || foreignKeys.equals(other.foreignKeys))
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
