package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a blocking [IoTask] on the IO dispatcher and returns its result (Java reaches it as ContentComposables.runTask). */
object IoTasks {
    @JvmStatic
    suspend fun runTask(task: IoTask): Any? = withContext(Dispatchers.IO) { task.run() }
}

/** Runs blocking [block] on the IO dispatcher (LocalVfs's channel calls). */
suspend fun <T> onIo(block: () -> T): T = withContext(Dispatchers.IO) { block() }
