// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// an unsynchronized string buffer.
package com.meltatra.jato.util;

public class NonSyncStringBuffer {

    private final StringBuilder sb;

    public NonSyncStringBuffer() {
        sb = new StringBuilder();
    }

    public NonSyncStringBuffer(int capacity) {
        sb = new StringBuilder(capacity);
    }

    public NonSyncStringBuffer(String s) {
        sb = new StringBuilder(s);
    }

    public NonSyncStringBuffer append(String s) {
        sb.append(s);
        return this;
    }

    public NonSyncStringBuffer append(Object o) {
        sb.append(o);
        return this;
    }

    public NonSyncStringBuffer append(char c) {
        sb.append(c);
        return this;
    }

    public NonSyncStringBuffer append(int i) {
        sb.append(i);
        return this;
    }

    public int length() {
        return sb.length();
    }

    public String toString() {
        return sb.toString();
    }
}
