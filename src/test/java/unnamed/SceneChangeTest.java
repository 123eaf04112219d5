/*
 * Wires a ServiceScope with a NavigationService and the resource root, then runs the startup scene
 * change for SceneHost. It checks what lands on the stage: a SceneContainer holding the scene's
 * root view, sized like the stage and recording SceneHost as its first entry. It also checks that
 * the config's main block received the stage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneChangeTest {
    @Test
    public void theStartsSceneChangeShowsTheMainSceneInANewContainerOnTheStage() throws Exception {
        // The root injector: the launcher and the scene look up NavigationService and ResourcePath
        // here.
        ServiceScope injector = new ServiceScope(null, 0);
        Job job = JobKt.Job(null);
        // The views' context joins the test's Job with the injector, so coroutines started under
        // it can reach the mappings below.
        NavigationService views = new NavigationService(job.plus(new InjectorElement(injector)));
        injector.mapInstance(JvmClassMappingKt.getKotlinClass(NavigationService.class), views);
        injector.mapInstance(JvmClassMappingKt.getKotlinClass(ResourcePath.class), ResourceRoots.resources.getValue());
        StartupConfig config = new StartupConfig(JvmClassMappingKt.getKotlinClass(SceneHost.class), false);
        Object[] mainGot = new Object[1];
        Function2<Object, Object, Object> main = (stage, continuation) -> {
            mainGot[0] = stage;
            return Unit.INSTANCE;
        };
        SceneChangeLauncher launcher = new SceneChangeLauncher(config, views, main, new RootScope(job), null);
        // Runs the launcher on the views' own context and blocks until the change and the main
        // block are done.
        kotlinx.coroutines.BuildersKt.runBlocking(views.getCoroutineContext(), (scope, continuation) -> launcher.invoke(continuation));

        // The new container is the stage's first child.
        SceneContainer container = (SceneContainer) views.stage.getChildAt(0);
        SceneHost scene = container.currentScene;
        // The scene's root view is in the container, the container as large as the stage.
        assertSame(scene.getObservers(), container.getChildAt(0));
        assertEquals(new DensityPoint(640.0, 480.0), container.size);
        assertEquals(JvmClassMappingKt.getKotlinClass(SceneHost.class), container.entries.get(0).scene);
        // The config's main block runs after the change, with the stage.
        assertSame(views.stage, mainGot[0]);
    }
}
