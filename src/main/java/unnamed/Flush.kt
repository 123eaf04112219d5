/*
 * Declares a single suspending call, flush, which implementers must provide.
 */
package unnamed

interface Flush {
    suspend fun flush()
}
