/*
 * Implements one two-argument callback whose behaviour is chosen by mode; first and second hold
 * the captured objects, and each mode casts them to its own types. Mode 0 runs one frame of a
 * scene update: it copies inputs from the settings, eases the camera towards its target, and moves
 * the ninja under gravity while picking its pose and sprite frame. It then positions the dragon
 * relative to its target, offsets the scene, wraps each parallax layer and moves the first
 * TrackingView child. Mode 1 emits ViewModelContent, and any other mode renders themed content
 * unless the composer can skip the group.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragonFrameAction implements Function2 {

    /**
     * Selects the branch in invoke: 0 runs the scene update, 1 emits ViewModelContent, and any
     * other value renders themed content.
     */
    public final int mode;

    /**
     * What first and second hold depends on mode: SceneSettings and NinjaScene for 0,
     * GameController and DisposableEffectCallback for 1, ColorScheme and ContentSlot otherwise; a
     * mismatch fails with ClassCastException in invoke.
     */
    public final Object first;

    public final Object second;

    /**
     * Always builds a mode 1 action; the variant argument is not stored and does not change the
     * result.
     */
    public DragonFrameAction(GameController assetPacks, DisposableEffectCallback fileHandle, int variant) {
        this.mode = 1;
        this.first = assetPacks;
        this.second = fileHandle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selected = this.mode;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (selected) {
            case 0:
                SceneSettings config = (SceneSettings) firstArg;
                NinjaScene ninjaScene = (NinjaScene) secondArg;
                LayerBase frameClock = (LayerBase) p1;
                Timing timing = (Timing) p2;
                // A paused scene returns Unit at once, so no input, camera, physics or animation
                // change happens that frame.
                if (!config.paused) {
                    float moveInput = ((Number) config.moveInput.state.getValue()).floatValue();
                    SpriteAnimator currentNinja = ninjaScene.ninja;
                    if (currentNinja != null) {
                        currentNinja.input = moveInput;
                    }
                    ((Number) config.secondaryInput.state.getValue()).floatValue();
                    ninjaScene.targetX = ((Number) config.targetX.state.getValue()).floatValue();
                    // A 16 ms delta, for example, gives deltaSeconds = 0.016, the step used by
                    // every position update below.
                    double deltaSeconds = DurationUnits.toMilliseconds(timing.delta) / 1000.0;
                    float dragonSpeed = ((Number) config.dragonSpeed.state.getValue()).floatValue();
                    // Nothing further updates until both the ninja and the dragon exist.
                    if (ninjaScene.ninja != null && ninjaScene.sitter != null) {
                        // targetY serves as the camera position; while the scene is busy the
                        // camera stays where it is.
                        if (!ninjaScene.busy) {
                            double distance = ninjaScene.targetX - ninjaScene.targetY;
                            if (Math.abs(distance) > 0.1) {
                                // The rate depends on the gap: above 150 it is 0.015, above 50 it
                                // is 0.06, otherwise the scene scale. With a gap of 200 and
                                // deltaSeconds 0.016, the camera closes 200 * (1 - exp(-0.00024)),
                                // about 0.05 units.
                                double rate = Math.abs(distance) > 150.0 ? 0.015 : Math.abs(distance) > 50.0 ? 0.06 : ninjaScene.getSceneScale();
                                double previousCameraX = ninjaScene.targetY;
                                // ease the camera towards the target
                                ninjaScene.targetY = (1.0 - Math.exp(-rate * deltaSeconds)) * distance + previousCameraX;
                            } else {
                                // Gaps of 0.1 or less snap straight onto the target.
                                ninjaScene.targetY = ninjaScene.targetX;
                            }
                        }

                        SpriteAnimator runner = ninjaScene.ninja;
                        if (runner == null) {
                            AnimationSpecs.throwUninitialized("ninja");
                            throw null;
                        }
                        // A position at or beyond groundY + 95 counts as standing on the ground.
                        double groundLevel = ninjaScene.groundY + 95.0;
                        SpriteImage sprite = runner.sprite;
                        // A busy ninja stops horizontally and a moving one takes maxSpeed scaled
                        // by input; otherwise velocityX keeps its previous value.
                        if (runner.busy) {
                            runner.velocityX = 0.0F;
                        } else if (runner.moving) {
                            runner.velocityX = runner.maxSpeed * runner.input;
                            if (sprite == null) {
                                AnimationSpecs.throwUninitialized("sprite");
                                throw null;
                            }
                            // Negative input gives facing -1; zero or positive input gives 1.
                            sprite.setFacing(runner.input < 0.0F ? -1.0 : 1.0);
                        }
                        // Gravity is added once per frame without scaling by deltaSeconds, while
                        // the position steps below move by velocity times deltaSeconds.
                        runner.velocityY += runner.gravity;
                        // Every read of posX or posY in this method follows a syncPosition call;
                        // keep that pairing when adding reads.
                        runner.syncPosition();
                        runner.setX(runner.posX + (float) (runner.velocityX * deltaSeconds));
                        runner.syncPosition();
                        runner.setY(runner.posY + (float) (runner.velocityY * deltaSeconds));
                        runner.syncPosition();
                        // Landing clamps to ground level and zeroes vertical speed. The pose
                        // becomes RUNNING above 0.1 horizontal speed and STAND otherwise; off the
                        // ground it is JUMPING.
                        if (runner.posY >= groundLevel) {
                            runner.setY(groundLevel);
                            runner.velocityY = 0.0F;
                            if (Math.abs(runner.velocityX) > 0.1F) {
                                runner.pose = Pose.RUNNING;
                            } else {
                                runner.pose = Pose.STAND;
                            }
                        } else {
                            runner.pose = Pose.JUMPING;
                        }

                        float frameDelta = (float) deltaSeconds;
                        // Once the accumulated time reaches frameDuration it resets to zero
                        // instead of subtracting, so leftover time is dropped.
                        if ((runner.frameTime += frameDelta) >= runner.frameDuration) {
                            runner.frameTime = 0.0F;
                            int ordinal = runner.pose.ordinal();
                            PixelGrid sheet;
                            // The pose ordinal picks the sheet. Ordinal 0 uses firstFrame, or
                            // pendingTarget when the ninja is busy and it is set; 1 uses
                            // secondFrame and 2 uses thirdFrame; any other ordinal makes invoke
                            // return null.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        CoroutineLog.noWhenBranch();
                                        return null;
                                    }
                                    sheet = runner.thirdFrame;
                                } else {
                                    sheet = runner.secondFrame;
                                }
                            } else if (runner.busy) {
                                sheet = runner.pendingTarget;
                                if (sheet == null) {
                                    sheet = runner.firstFrame;
                                }
                            } else {
                                sheet = runner.firstFrame;
                            }
                            // the sheets hold 10 frames side by side
                            int frame = runner.frameIndex = (runner.frameIndex + 1) % 10;
                            int frameWidth = runner.width;
                            // The slice starts a whole number of frame widths in. With width 64
                            // and frameIndex moving from 2 to 3, the rectangle is (192, 0, 64,
                            // height); after 9 the index wraps to 0.
                            BitmapSlice slice = ArrayCopy.sliceWithDefaults(sheet, new PixelRect(frame * frameWidth, 0, frameWidth, runner.height), null, 14);
                            if (sprite == null) {
                                AnimationSpecs.throwUninitialized("sprite");
                                throw null;
                            }
                            sprite.setFrame(slice);
                        }

                        DragonAnimator dragon = ninjaScene.sitter;
                        if (dragon == null) {
                            AnimationSpecs.throwUninitialized("dragon");
                            throw null;
                        }
                        double cameraX = ninjaScene.targetY;
                        LayerBase target = dragon.target;
                        if (target != null) {
                            dragon.time += frameDelta;
                            // A settled dragon gets facing -1 when its target's x is less than its
                            // own, and 1 otherwise.
                            if (dragon.settled) {
                                SpriteImage dragonSprite = dragon.sprite;
                                if (dragonSprite == null) {
                                    AnimationSpecs.throwUninitialized("sprite");
                                    throw null;
                                }
                                target.syncPosition();
                                double targetX = target.posX;
                                dragon.syncPosition();
                                dragonSprite.setFacing(targetX < dragon.posX ? -1.0 : 1.0);
                            }
                            if (!dragon.settled) {
                                dragon.advance(frameDelta);
                            } else {
                                // Hover height swings around 220 by amplitude. With amplitude 10
                                // and a cosine of 1, the dragon sits 230 units from its target in
                                // y; in x it sits at the target's x plus 100 minus the camera
                                // position.
                                float hoverY = (float) Math.cos(dragon.time * dragon.frequency * 0.5F) * dragon.amplitude + 220.0F;
                                target.syncPosition();
                                double dragonX = target.posX - (cameraX - 100.0);
                                target.syncPosition();
                                double dragonY = target.posY - hoverY;
                                dragon.setX(dragonX);
                                dragon.setY(dragonY);
                                dragon.advance(frameDelta);
                            }
                        }

                        DragonAnimator dragonView = ninjaScene.sitter;
                        if (dragonView == null) {
                            AnimationSpecs.throwUninitialized("dragon");
                            throw null;
                        }
                        // This is set after the dragon has moved, so a speed change takes effect
                        // from the next frame; dragonSpeed 0 gives frequency 2.
                        dragonView.frequency = dragonSpeed * 1.0F + 2.0F;
                        double sceneCameraX = ninjaScene.targetY;
                        LayerBase ninjaNode = ninjaScene.ninja;
                        if (ninjaNode == null) {
                            AnimationSpecs.throwUninitialized("ninja");
                            throw null;
                        }
                        ninjaNode.syncPosition();
                        ninjaScene.setX(sceneCameraX - ninjaNode.posX);

                        ArrayList layers = ninjaScene.scenery;
                        int size = layers.size();
                        int index = 0;
                        while (index < size) {
                            Object item = layers.get(index);
                            index++;
                            ParallaxLayer layer = (ParallaxLayer) item;
                            LayerBase ninjaView = ninjaScene.ninja;
                            if (ninjaView == null) {
                                AnimationSpecs.throwUninitialized("ninja");
                                throw null;
                            }
                            ninjaView.syncPosition();
                            double ninjaX = ninjaView.posX;
                            double scrollSpeed = layer.scrollSpeed;
                            // Only positive scroll speeds drift a layer; zero or negative speeds
                            // leave its offset unchanged.
                            if (scrollSpeed > 0.0) {
                                layer.offset = scrollSpeed * deltaSeconds + layer.offset;
                            }
                            double tileWidth = layer.tileWidth;
                            layer.syncPosition();
                            double period = tileWidth * layer.getScale();
                            // Layers with a zero or negative period keep their position, since the
                            // division below needs a positive period.
                            if (period <= 0.0) {
                                continue;
                            }
                            // wrap the layer so it keeps covering the ninja's position
                            double origin = (1.0 - layer.parallaxFactor) * ninjaX + layer.offset;
                            // Places the layer at the largest origin + k * period not above
                            // ninjaX. For example, ninjaX 1000, parallaxFactor 0.5, offset 0 and
                            // period 300 give origin 500 and x 800.
                            layer.setX(Math.floor((ninjaX - origin) / period) * period + origin);
                        }

                        NinjaScene stage = ninjaScene;
                        ObserverList container = stage.parent;
                        int childIndex = 0;
                        LayerBase follower;
                        while (true) {
                            // Linear scan of the parent's children for the first TrackingView; if
                            // none is found, nothing more moves.
                            if (childIndex >= container.getNumChildren()) {
                                follower = null;
                                break;
                            }
                            int nextIndex = childIndex + 1;
                            follower = container.getChildAt(childIndex);
                            if (follower instanceof TrackingView) {
                                break;
                            }
                            childIndex = nextIndex;
                        }
                        if (follower != null) {
                            LayerBase ninjaRef = ninjaScene.ninja;
                            if (ninjaRef == null) {
                                AnimationSpecs.throwUninitialized("ninja");
                                throw null;
                            }
                            ninjaRef.syncPosition();
                            follower.setX(ninjaRef.posX);
                            return unit;
                        }
                        return unit;
                    }
                }
                return unit;
            case 1:
                GameController controller = (GameController) firstArg;
                DisposableEffectCallback effect = (DisposableEffectCallback) secondArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeHelpers2.ViewModelContent(controller, effect, composer, ChangedFlags.changedBits(1));
                return unit;
            default:
                ColorScheme colors = (ColorScheme) firstArg;
                ContentSlot content2 = (ContentSlot) secondArg;
                Composer composer2 = (Composer) p1;
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping. Flags 6 give 6 & 3 = 2 and may skip; flags 7 give 3
                // and always render.
                if((((Integer) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ThemedContent.render(colors, null, null, content2, composer2, 0);
                }
                return unit;
        }
    }

    /**
     * General constructor for any mode; first and second must match the types that mode casts to.
     */
    public DragonFrameAction(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

}
