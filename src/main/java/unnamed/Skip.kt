/*
 * Declares one suspending skip operation, so implementations may suspend their caller.
 */
package unnamed

interface Skip {
    suspend fun skip()
}
