/*
 * Final loader-key type that adds no members beyond LoaderKeyBase and LoaderKeyMarker.
 */
package unnamed;

public final class FontLoaderKey extends LoaderKeyBase implements LoaderKeyMarker {
}
