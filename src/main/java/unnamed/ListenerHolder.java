package unnamed;

/** An object that carries one extra observer value (PixelGrid's and the renderer's observer slot). */
public interface ListenerHolder {
    Listener getObserver();

    void setObserver(Listener observer);
}
