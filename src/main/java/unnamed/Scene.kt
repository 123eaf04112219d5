package unnamed

/** A scene's extra slot (korlibs Extra, as a Kotlin property): a string-keyed map others may attach to the scene; null until set. */
interface Scene {
    var parentScene: LockedStringMap?
}
