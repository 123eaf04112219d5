/*
 * Checks that ".." in a resource path never climbs above the root, both when resolving from the
 * resources root and inside a MountableVfs mounted on the sprites folder. It also checks that a
 * read through that mount returns the asset's bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcePathTest {
    @Test
    public void pathsWithDotDotStayInsideTheirRootAndReadTheAsset() throws Exception {
        ResourcePath root = (ResourcePath) ResourceRoots.resources.getValue();
        // Worked through: "sprites" then ".." returns to the root, the next two ".." stay at the
        // root, "sprites" goes down again, "." is dropped, and the result is "/sprites/Tree.webp".
        assertEquals("/sprites/Tree.webp", root.resolve("sprites/../../../sprites/./Tree.webp").getPath());

        // A jail over the sprites folder: ".." cannot climb out of it.
        ResourcePath sprites = root.resolve("sprites");
        MountableVfs jail = new MountableVfs(sprites);
        // read is a suspending call; runBlocking passes it a continuation and waits for the bytes.
        byte[] bytes = (byte[]) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> jail.read("../../Tree.webp", ResourceLoader.FULL_RANGE, continuation));
        // The expected bytes come from the asset file on disk, read relative to the test's working
        // directory.
        assertArrayEquals(Files.readAllBytes(new File("src/main/assets/sprites/Tree.webp").toPath()), bytes);
    }
}
