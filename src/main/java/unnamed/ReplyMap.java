package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The replies waiting for each font fetch in progress, by cache id.
 */
public final class ReplyMap extends HashMap<String, ArrayList<ReplyCallback>> {
}
