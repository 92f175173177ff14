/*
 * Describes a table column so that two layouts, such as one declared and one read back, can be
 * compared. Equality ignores the declared type's exact text and the key position's number. It
 * keeps only the type's affinity and whether the column is in the key at all.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * One column of a table layout (createdFrom: 1 declared in code, 2 read from the file). Columns
 * match by name, being in the key, NOT NULL, type affinity and default.
 */
public final class TableColumn {
    public final int primaryKeyPosition;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public TableColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    // SQLite's rules for the affinity of a declared type
    private String affinity() {
        // A null type counts as empty and falls through to NUMERIC. The tests run in order, so
        // "FLOATING POINT" gives INTEGER because it contains INT, while "VARCHAR(20)" gives TEXT
        // and "DOUBLE" gives REAL.
        String t = type == null ? "" : type.toUpperCase(Locale.US);
        if (t.contains("INT")) {
            return "INTEGER";
        } else if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
            return "TEXT";
        } else if (t.contains("BLOB")) {
            return "BLOB";
        } else if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TableColumn)) {
            return false;
        }
        TableColumn other = (TableColumn) obj;
        // Key positions 1 and 2 compare equal; only zero against a positive position makes a
        // difference.
        return name.equals(other.name) && notNull == other.notNull
                && (primaryKeyPosition > 0) == (other.primaryKeyPosition > 0)
                && affinity().equals(other.affinity()) && Objects.equals(defaultValue, other.defaultValue);
    }

    @Override
    public int hashCode() {
        // Uses the fields that equals compares, apart from the default value, so equal columns
        // always hash alike.
        return (name.hashCode() * 31 + affinity().hashCode()) * 31 + (notNull ? 1231 : 1237) + (primaryKeyPosition > 0 ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
