package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import static org.junit.Assume.assumeTrue;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcePathTest {
    @Before
    public void spritesArePackaged() throws Exception {
        // The sprites reach Robolectric only inside the resource APK (aapt -A src/main/assets in pom.xml).
        assumeTrue("aapt must package src/main/assets",
            Arrays.asList(RuntimeEnvironment.getApplication().getAssets().list("sprites")).contains("dragon.webp"));
    }

    @Test
    public void pathsWithDotDotStayInsideTheirRootAndReadTheAsset() throws Exception {
        ResourcePath root = (ResourcePath) ResourceRoots.resources.getValue();
        assertEquals("/sprites/Tree.webp", root.resolve("sprites/../../../sprites/./Tree.webp").getPath());

        // A jail over the sprites folder: ".." cannot climb out of it.
        ResourcePath sprites = root.resolve("sprites");
        MountableVfs jail = new MountableVfs(sprites);
        byte[] bytes = (byte[]) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> jail.read("../../Tree.webp", ResourceLoader.FULL_RANGE, continuation));
        assertArrayEquals(Files.readAllBytes(new File("src/main/assets/sprites/Tree.webp").toPath()), bytes);
    }
}
