// Stand-in for Minecraft's Identifier (net.minecraft.util.Identifier): only what this mod calls.
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace, path;

    private class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }

    /**
     * Unlike Minecraft's Identifier, no invalid characters are rejected.
     */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); } // of
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); } // ofVanilla
    public static class_2960 method_60654(String id) { // of("ns:path")
        int i = id.indexOf(':');
        return i < 0 ? method_60656(id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }
    public String method_12836() { return namespace; } // getNamespace
    public String method_12832() { return path; } // getPath
    public class_2960 method_45136(String path) { return new class_2960(namespace, path); } // withPath

    @Override public boolean equals(Object o) { return o instanceof class_2960 i && i.namespace.equals(namespace) && i.path.equals(path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
    /**
     * Orders by namespace first; Minecraft's Identifier compares paths first.
     */
    @Override public int compareTo(class_2960 o) { return toString().compareTo(o.toString()); }
}
