// Stands in for Luban 1.1.x (top.zibin.luban), not served: true = compress this path.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
