package unnamed;

public abstract class RenderContext2DHolder {
    public static final JavaLogger renderContextLogger;

    static {
        Object root = JavaLogger.ROOT;
        // Created once at class initialisation and shared by every user of this holder.
        renderContextLogger = CommonUtils.logger("RenderContext2D");
    }
}
