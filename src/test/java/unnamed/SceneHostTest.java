/*
 * Attaches a SceneHost to an injector that holds a NavigationService built on its own Job, a
 * SceneContainer and the resource root. It checks that the scene's Job becomes a child of that
 * Job, and that destroying the scene cancels the scene's Job but not the parent's.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneHostTest {
    @Test
    public void destroyingASceneCancelsOnlyItsOwnCoroutines() throws Exception {
        Job viewsJob = JobKt.Job(null);
        ServiceScope injector = new ServiceScope(null, 0);
        // attach looks these three services up, so they are mapped before it is called.
        injector.mapInstance(JvmClassMappingKt.getKotlinClass(NavigationService.class), new NavigationService(viewsJob));
        injector.mapInstance(JvmClassMappingKt.getKotlinClass(SceneContainer.class), new SceneContainer());
        injector.mapInstance(JvmClassMappingKt.getKotlinClass(ResourcePath.class), ResourceRoots.resources.getValue());
        SceneHost scene = new SceneHost();
        scene.attach(injector);

        // The Job that the scene's own coroutines run under.
        Job sceneJob = scene.getCoroutineContext().get(Job.Key);
        // The scene's Job is a child of the views' Job.
        assertSame(sceneJob, viewsJob.getChildren().iterator().next());
        // notifySceneDestroyed suspends, so runBlocking drives it to completion before the checks.
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (s, continuation) -> scene.notifySceneDestroyed(continuation));
        assertTrue(sceneJob.isCancelled());
        assertFalse(viewsJob.isCancelled());
    }
}
