package unnamed;

import java.util.ArrayList;

/**
 * Path normalisation: '\' counts as '/', empty and "." parts are dropped, ".." removes the part before it
 * and is dropped at the top, so a path never climbs above its root; a leading '/' is kept.
 */
public final class PathUtils {
    public static String normalize(String path) {
        String unified = path.replace('\\', '/');
        ArrayList<String> parts = new ArrayList<>();
        for (String part : unified.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
            } else {
                parts.add(part);
            }
        }
        String joined = String.join("/", parts);
        return unified.startsWith("/") ? "/" + joined : joined;
    }
}
