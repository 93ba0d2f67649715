// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a model of rows of named values with a cursor. Values are read and written in the current row;
// a model without rows gets its first row on the first setValue.
package com.meltatra.jato.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultModel implements Model, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    private int rowIndex = 0;

    public DefaultModel() {
    }

    public DefaultModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Adds an empty row at the end and makes it the current row. */
    public void appendRow() {
        rows.add(new HashMap<String, Object>());
        rowIndex = rows.size() - 1;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    /** Puts the cursor before the first row, so that next() moves to it. */
    public void beforeFirst() {
        rowIndex = -1;
    }

    /** Moves to the next row; false when there is none. */
    public boolean next() throws ModelControlException {
        if (rowIndex + 1 < rows.size()) {
            rowIndex++;
            return true;
        }
        rowIndex = rows.size();
        return false;
    }

    public Object getValue(String name) {
        if (rowIndex < 0 || rowIndex >= rows.size()) {
            return null;
        }
        return rows.get(rowIndex).get(name);
    }

    public void setValue(String name, Object value) {
        if (rows.isEmpty()) {
            appendRow();
        }
        if (rowIndex < 0 || rowIndex >= rows.size()) {
            throw new IllegalStateException("No current row");
        }
        rows.get(rowIndex).put(name, value);
    }

    public Object[] getValues(String name) {
        Object value = getValue(name);
        if (value == null) {
            return new Object[0];
        }
        return value instanceof Object[] ? (Object[]) value : new Object[] {value};
    }

    public void setValues(String name, Object[] values) {
        setValue(name, values);
    }
}
